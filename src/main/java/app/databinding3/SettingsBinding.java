/*
 * Holds the settings screen's views as final fields, set once from the constructor arguments. The
 * argument order matches the slot order the implementation maps: header, the five item texts,
 * version, then logout.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;

/**
 * Base for the settings screen: back header, the setting items, the version and the logout text.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    // views
    public final CommonBackHeaderBinding backHeader;
    public final TextView itemAboutUp;
    public final TextView itemPrivacy;
    public final TextView itemLogoff;
    public final TextView itemModifyMobile;
    public final TextView itemModifyPwd;
    public final TextView versionText;
    public final TextView logoutText;

    /**
     * localFieldCount is passed to ViewDataBinding to size its list of observed fields. The
     * implementation passes 1, for the header.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount
        , CommonBackHeaderBinding backHeader
        , TextView itemAboutUp
        , TextView itemPrivacy
        , TextView itemLogoff
        , TextView itemModifyMobile
        , TextView itemModifyPwd
        , TextView versionText
        , TextView logoutText
    ) {
        super(bindingComponent, root, localFieldCount);
        // The header is a binding object, not a View, so its layout is reached through its own
        // fields.
        this.backHeader = backHeader;
        this.itemAboutUp = itemAboutUp;
        this.itemPrivacy = itemPrivacy;
        this.itemLogoff = itemLogoff;
        this.itemModifyMobile = itemModifyMobile;
        this.itemModifyPwd = itemModifyPwd;
        this.versionText = versionText;
        this.logoutText = logoutText;
    }
}
