/*
 * Wraps an a_2 controller and an opcode into a Runnable; run() passes the controller to a_2.d when
 * the opcode is 0, and to a_2$f.b for every other value, including negatives.
 */
package ads.dispatch;

import com.inmobi.ads.controllers.a_2$f;

// Runs one of two controller callbacks selected by opcode.
public final class ControllerTask implements Runnable {
    public final com.inmobi.ads.controllers.a_2 controller;
    public final int opcode;

    public ControllerTask(com.inmobi.ads.controllers.a_2 controller, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                com.inmobi.ads.controllers.a_2.d(controller);
                return;
            default:
                a_2$f.b(controller);
                return;
        }
    }
}
