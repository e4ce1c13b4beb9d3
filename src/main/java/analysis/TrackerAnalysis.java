/*
 * Null object for AnalysisProvider: it overrides nothing, so each call falls to the empty
 * defaults.
 */
package analysis;

/** 未加载对应服务时 Analysis 返回的空实现。 */
public class TrackerAnalysis implements AnalysisProvider {

    public static final TrackerAnalysis INSTANCE = new TrackerAnalysis();
}
