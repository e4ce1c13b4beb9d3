/*
 * Loads each generated view binding class by name and checks that inflating it yields a consistent
 * view tree. The parameter list turns every class name into a test case labelled by its simple
 * name. The single test inflates through the binding's static inflate method, found by reflection,
 * and checks each public View field. Every such field must be non-null and must be either the root
 * itself or the view found under the root by that field's id. Layouts that need a parent are
 * inflated into a fresh FrameLayout, which then serves as the root.
 */
package com.prilanor.module;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Every view binding inflates its layout: the root and each bound field are the layout's views. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsTest {

    /**
     * A name that no longer resolves fails only its own case, with ClassNotFoundException from
     * Class.forName.
     */
    private static final String[] BINDINGS = {
            "com.prilanor.android.app.core.databinding.AppActAppLoadingBinding",
            "com.prilanor.android.app.core.databinding.AppBottomSheetDialogBinding",
            "com.prilanor.module.account.databinding.AccountActivityLogoutAccountBinding",
            "com.prilanor.module.account.databinding.AccountActivitySecurityBinding",
            "com.prilanor.module.account.databinding.AccountDialogPayCnBinding",
            "com.prilanor.module.account.databinding.AccountItemVideoBannerBinding",
            "com.prilanor.module.account.databinding.AccountPurchaseBActivityBinding",
            "com.prilanor.module.common.databinding.DialogNetworkErrorTipBinding",
            "com.prilanor.module.common.databinding.DialogPrivacyBinding",
            "com.prilanor.module.common.databinding.DialogUpdateAppBinding",
            "com.prilanor.module.common.databinding.DialogUseTimerTipBinding",
            "com.prilanor.module.main.databinding.MainActivityCartoonListBinding",
            "com.prilanor.module.main.databinding.MainActivityConfirmPhotoBinding",
            "com.prilanor.module.main.databinding.MainActivityGuideBinding",
            "com.prilanor.module.main.databinding.MainActivityHandlePhotoBinding",
            "com.prilanor.module.main.databinding.MainActivitySaveSuccessBinding",
            "com.prilanor.module.main.databinding.MainCustomTabItemBinding",
            "com.prilanor.module.main.databinding.MainDialogAdUnRewardTipBinding",
            "com.prilanor.module.main.databinding.MainDialogCommonTipBinding",
            "com.prilanor.module.main.databinding.MainDialogRemakeBinding",
            "com.prilanor.module.main.databinding.MainDialogUnConsentPrivacyTipBinding",
            "com.prilanor.module.webview.databinding.ActInternalBroswerBinding",
            "com.prilanor.module.webview.databinding.ActPaymentBinding",
            "com.prilanor.module.webview.databinding.DialogDatePickerBinding",
            "com.prilanor.module.webview.databinding.DialogWebOptionsBinding",
            "com.prilanor.module.webview.databinding.DialogWebShareBinding",
            "com.prilanor.module.webview.databinding.DpActionTitleBarBinding",
            "com.prilanor.module.webview.databinding.FragWebViewBinding",
    };

    /**
     * The {0} pattern labels each case with the first array element, the simple name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        List<Object[]> list = new ArrayList<>();
        for (String name : BINDINGS) {
            // For example, the full name ending in DialogPrivacyBinding gives the pair
            // {DialogPrivacyBinding, full name}, and the constructor receives both in this order.
            list.add(new Object[]{name.substring(name.lastIndexOf('.') + 1), name});
        }
        return list;
    }

    private final String className;

    /**
     * simpleName is accepted so the runner can pass both parameters; only the full name is kept.
     */
    public BindingsTest(String simpleName, String className) {
        this.className = className;
    }

    @Test
    public void inflatesItsLayout() throws Exception {
        // A set-up Activity gives the inflater a themed context, so layouts that refer to theme
        // attributes can inflate.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        Class<?> type = Class.forName(className);
        ViewBinding binding;
        View root;
        try {
            // The static inflate(LayoutInflater) is invoked with a null receiver; view binding
            // generates this form for layouts whose root is an ordinary view.
            binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            root = binding.getRoot();
        } catch (NoSuchMethodException mergeLayout) {
            FrameLayout parent = new FrameLayout(activity);
            binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
            root = parent;
            assertSame(parent, binding.getRoot());
        }
        int fields = 0;
        // getFields returns public fields only, inherited ones included; static fields and fields
        // whose type is not a View are skipped.
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) continue;
            View view = (View) field.get(binding);
            assertNotNull(field.getName(), view);
            // findViewById searches the root and its descendants by id, and the root is compared
            // directly because a field may hold the root itself. The found view must be the very
            // object in the field, not just a view with the same id.
            assertSame(field.getName(), view, view == root ? root : root.findViewById(view.getId()));
            fields++;
        }
        // A binding with no View fields passes only when its root is a FrameLayout, which covers
        // every merge layout, since its root is the FrameLayout parent made above.
        assertTrue(fields > 0 || root instanceof FrameLayout);
    }
}
