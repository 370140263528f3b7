/*
 * Supplies a new CommonWebViewFragment for each request, passing data through as the URL the
 * fragment loads.
 */
package webview.jsbridge.factory

import app.webview.state.WebViewStateProvider
import webview.fragment.CommonWebViewFragment

class FragmentFactory : WebViewStateProvider {
    override fun getState(data: String?): CommonWebViewFragment {
        return CommonWebViewFragment.newInstance(data)
    }
}
