/*
 * Plain JUnit tests, without Robolectric, for the HTTP helpers. Parsable turns response text into
 * strings, numbers, beans and lists, and HttpTask routes a response to success or to
 * dispatchError. ParamTyped reads type arguments declared on a subclass, and ResponseInterceptor
 * combines interceptors in order.
 */
package com.prilanor.android.httpcore;

import androidx.annotation.NonNull;

import com.prilanor.android.data.ParamTyped;
import com.prilanor.android.httpcommon.plank.HttpErrorHandler;
import com.prilanor.android.httpcommon.plank.response.ResponseInterceptor;

import org.junit.Test;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import engine.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class HttpCoreTest {

    public static class Style implements Serializable {
        public String name;
        public int level;
    }

    /**
     * handleResponse returns null for code 200 and otherwise a ClientError whose message is the
     * body; onHttpSuccess uses that result to decide success or failure.
     */
    static class StyleTask extends HttpTask<Style> {
        final List<ClientError> errors = new ArrayList<>();

        StyleTask() {
            // The task's parsable reads the type argument Style, as the check on
            // task.parsable.type shows.
            super(null, "styles");
        }

        @Override
        public ClientError handleResponse(@NonNull HttpResponse response) {
            return response.code == 200 ? null : new ClientError(response.code, 1, response.body);
        }

        @Override
        public void dispatchError(@NonNull ClientError throwable) {
            errors.add(throwable);
        }

        @Override
        public void onException(Exception e) {
        }
    }

    @Test
    public void parsableReadsTextNumbersBeansAndLists() throws Exception {
        assertEquals("x", new Parsable<String>(String.class).parse("x"));
        assertEquals(Long.valueOf(7), new Parsable<Long>(Long.class).parse("7"));
        // A primitive class such as int.class is accepted and yields a boxed Integer.
        assertEquals(Integer.valueOf(8), new Parsable<Integer>(int.class).parse("8"));
        assertEquals(1.5, new Parsable<Double>(Double.class).parse("1.5"), 0);
        // JSON object fields are read into the public fields of the same name, and parseList reads
        // a JSON array element by element the same way.
        Style style = new Parsable<Style>(Style.class).parse("{\"name\":\"anime\",\"level\":2}");
        assertEquals("anime", style.name);
        assertEquals(2, style.level);
        List<Style> styles = new Parsable<Style>(Style.class).parseList("[{\"name\":\"a\"},{\"name\":\"b\"}]");
        assertEquals("b", styles.get(1).name);

        StyleTask task = new StyleTask();
        assertSame(Style.class, task.parsable.type);
        // onHttpSuccess returns true when handleResponse reports no error.
        assertTrue(task.onHttpSuccess(new HttpResponse(200, "{}")));
        assertFalse(task.isFailed());
        HttpResponse bad = new HttpResponse(500, "down");
        // For code 500 it returns false, sets the response's failed flag, marks the task failed
        // and passes the error to dispatchError, where its message is the body down.
        assertFalse(task.onHttpSuccess(bad));
        assertTrue(bad.failed);
        assertTrue(task.isFailed());
        assertEquals("down", task.errors.get(0).getMessage());
    }

    static class Paged<T> extends ParamTyped<String, T, Integer> {
    }

    static class StylePages extends Paged<Style> {
    }

    @Test
    public void typeArgumentsAreReadFromParamTypedThroughAGenericParent() {
        // Index 1 can only be Style by following the T of Paged down to StylePages, and indexes 0
        // and 2 come straight from Paged.
        StylePages pages = new StylePages();
        assertSame(String.class, pages.getParamTypeAt(0));
        assertSame(Style.class, pages.getParamTypeAt(1));
        assertSame(Integer.class, pages.getParamTypeAt(2));
    }

    @Test
    public void plankHelpersCombineInOrderAndPassErrorsOn() {
        List<String> order = new ArrayList<>();
        ResponseInterceptor<String> first = new ResponseInterceptor<String>() {
            @Override
            public Object interceptResponse(Object response) {
                order.add("first");
                return response + "1";
            }
        };
        ResponseInterceptor<String> second = new ResponseInterceptor<String>() {
            @Override
            public Object interceptResponse(Object response) {
                order.add("second");
                return response + "2";
            }
        };
        // combine runs the receiver first and feeds its output to the other one, so r becomes r1
        // and then r12.
        assertEquals("r12", first.combine(second).interceptResponse("r"));
        assertEquals(Arrays.asList("first", "second"), order);
        ClientError error = new ClientError(500, 2, "boom");
        // With neither interceptor overriding interceptError, the combined one returns the same
        // ClientError instance.
        assertSame(error, first.combine(second).interceptError(error));
        // A bare HttpErrorHandler returns false from handleError, leaving the error unhandled.
        assertFalse(new HttpErrorHandler() {
        }.handleError(error));
    }
}
