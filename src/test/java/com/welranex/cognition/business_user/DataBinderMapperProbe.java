package com.welranex.cognition.business_user;

import android.view.View;
import androidx.databinding.*;
import app.databinding3.*;

public class DataBinderMapperProbe extends DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int id) {
        if (id == R.layout.activity_sms_fetch_layout) return new SmsLoginBindingImpl(c, v);
        if (id == R.layout.activity_sms_login_layout) return new SmsLoginBinding2(c, v);
        if (id == R.layout.activity_password_login_layout) return new LoginPasswordBinding(c, v);
        if (id == R.layout.activity_settings_layout) return new SettingsBindingImpl(c, v);
        if (id == R.layout.activity_invitation_code_layout) return new InvitationCodeBindingImpl(c, v);
        return null;
    }
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] v, int id) { return null; }
    public int getLayoutId(String tag) { return 0; }
    public String convertBrIdToString(int id) { return null; }
}
