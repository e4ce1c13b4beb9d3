/*
 * Bundles a target, an argument and an integer opcode into a Runnable so that one of twelve static
 * SDK methods can be called later. The constructor stores the three values in final fields. run()
 * switches on the opcode, casts target and argument to the types that branch expects, and makes
 * exactly one static call.
 */
package ads.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.a_2$k;
import com.inmobi.ads.controllers.b_2;
import com.inmobi.ads.controllers.d_2;
import com.inmobi.ads.controllers.e_2;
import com.inmobi.media.bc;
import com.inmobi.media.f_2;
import com.inmobi.media.sb;
import com.inmobi.media.x0_2;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$1;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;

import java.lang.ref.WeakReference;

// Runs the SDK callback selected by opcode, passing target and argument.
public final class CallbackTask implements Runnable {
    public final Object argument;
    public final int opcode;
    public final Object target;

    /**
     * Since every field is final, a task's opcode and operands are fixed once built, and each call
     * to run() repeats the same dispatch.
     */
    public CallbackTask(Object target, Object argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // If the opcode and the runtime types of target or argument don't match, that branch's
        // cast throws ClassCastException, while null values pass the casts unchanged.
        switch (opcode) {
            case 0:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) target, (sb) argument);
                return;
            case 1:
                a_2$k.a((com.inmobi.ads.controllers.a_2) target, (WeakReference) argument);
                return;
            case 2:
                b_2.b((b_2) target, (AdMetaInfo) argument);
                return;
            case 3:
                d_2.A((d_2) target, (AdMetaInfo) argument);
                return;
            case 4:
                e_2.l((e_2) target, (InMobiAdRequestStatus) argument);
                return;
            case 5:
                e_2.u((e_2) target, (sb) argument);
                return;
            case 6:
                e_2.m((e_2) target, (String) argument);
                return;
            case 7:
                // Only this branch passes argument without a cast, so any object type is accepted
                // here.
                bc.a((bc) target, argument);
                return;
            case 8:
                x0_2.b((f_2) target, (String) argument);
                return;
            case 9:
                BannerAd$adPlayCallback$1.b((BannerAd) target, (VungleError) argument);
                return;
            case 10:
                BaseFullscreenAd$play$1.a((BaseFullscreenAd) target, (VungleError) argument);
                return;
            // Negative opcodes and any value above 10 land here, so this branch expects a
            // VungleInitializer target and an InitializationListener argument.
            default:
                VungleInitializer initializer = (VungleInitializer) target;
                // The listener goes first and the initializer second, the reverse of the
                // target-then-argument order in every other branch.
                VungleInitializer.b((InitializationListener) argument, initializer);
                return;
        }
    }
}
