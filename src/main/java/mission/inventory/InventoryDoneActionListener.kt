/*
 * Ends editing of the inventory add field. Next, a null action, Send or an Enter key event clears
 * the field's focus and is reported as handled, which lets its focus listener submit the text.
 */
package mission.inventory

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding2.AddItemBaseBinding

class InventoryDoneActionListener(private val binding: AddItemBaseBinding?) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // event may be null for editor actions, so it is checked before its key code is read.
        return if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_NULL
                || actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            binding?.addEditText?.clearFocus()
            true
        } else {
            false
        }
    }

}
