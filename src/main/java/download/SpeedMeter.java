/*
 * Keeps a one-second sliding window of timestamped step counts and returns their sum divided by
 * 1000 after each new sample. Pairs that fall out of the window go into a static pool shared by
 * all instances, and obtainPair reuses them before allocating new ones.
 */
package download;

import com.prilanor.android.data.MutablePair;

import java.util.Iterator;
import java.util.LinkedList;

public final class SpeedMeter
{
    public final LinkedList<MutablePair<Long, Integer>> recent;
    public final LinkedList<MutablePair<Long, Integer>> completed;
    /**
     * Shared by every instance, which is why obtainPair and recyclePair are static synchronized
     * methods that guard it.
     */
    public static final LinkedList<MutablePair<Long, Integer>> pool = new LinkedList<>();

    public final int limit;

    public SpeedMeter() {
        recent = new LinkedList<>();
        completed = new LinkedList<>();
        limit = Integer.MAX_VALUE;
    }

    public static synchronized MutablePair<Long, Integer> obtainPair(int step) {
        if (pool.isEmpty()) {
            return new MutablePair<>(System.currentTimeMillis(), step);
        }
        MutablePair<Long, Integer> pair = pool.pop();
        pair.key = System.currentTimeMillis();
        pair.value = step;
        return pair;
    }

    public static synchronized void recyclePair(MutablePair<Long, Integer> pair) {
        pool.add(pair);
    }

    /**
     * Adds the values of non-null pairs into a long so the total cannot overflow an int, then
     * scales by 1000; for example, values 400, 700 and 900 give 2000, returned as 2.0.
     */
    public static float sumTotal(LinkedList<MutablePair<Long, Integer>> linkedList) {
        long total = 0;
        for (MutablePair<Long, Integer> p : linkedList) {
            if (p != null) {
                total += p.value;
            }
        }
        return total / 1000.0f;
    }

    public final float recordSample(int step) {
        MutablePair<Long, Integer> sample = obtainPair(step);
        synchronized (recent) {
            // Samples are appended in call order, so the head of the list is the oldest one and
            // the loop below can stop at the first pair that is still within a second.
            recent.add(sample);
            // Drop samples older than one second relative to the newest one.
            Iterator<MutablePair<Long, Integer>> iterator = recent.iterator();
            while (iterator.hasNext()) {
                MutablePair<Long, Integer> item = iterator.next();
                // Example: with the newest sample at 5000 ms and entries at 3900 and 4200, 3900 is
                // 1100 ms older and is removed, while 4200 is 800 ms older and ends the loop. The
                // new sample has a delta of 0, so the window never becomes empty.
                float delta = sample.key - item.key;
                if (delta > 1000.0f) {
                    iterator.remove();
                    recyclePair(item);
                } else break;
            }
            return sumTotal(recent);
        }
    }
}
