package com.prilanor.android.social.douyin;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.social.AuthScopeType;
import com.prilanor.android.third.common.Config;

import java.util.ArrayList;
import java.util.List;

import callback.AuthListener;
import provider.AuthProvider;

/** Test provider under the class name AuthManager loads for TIKTOK: records what it is handed. */
public class DouYinAuth implements AuthProvider {

    public static final List<Object> calls = new ArrayList<>();

    @Override
    public void init(Config config) {
        calls.add(config);
    }

    @Override
    public void auth(FragmentActivity activity, AuthListener listener) {
        calls.add(activity);
        calls.add(listener);
    }

    @Override
    public void authScope(FragmentActivity activity, AuthScopeType scopeType, AuthListener listener) {
        calls.add(scopeType);
    }

    @Override
    public boolean isSupportShare() {
        return false;
    }
}
