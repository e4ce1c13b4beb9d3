package analytics;

/** analysis.AnalysisProvider 的另一个名字：实现它的服务同样由 Analysis 加载。 */
public interface AnalysisProvider extends analysis.AnalysisProvider {
}
