package mvp;

import app.mvp.ViewCallback;

/** MVP 的模型层：即 ViewCallback 的四个回调。 */
public interface IModel extends ViewCallback {
}
