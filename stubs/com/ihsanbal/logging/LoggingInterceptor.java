// Stub of ihsanbal LoggingInterceptor (com.ihsanbal.logging): not served by Maven Central; only the members this app calls.
package com.ihsanbal.logging;

import android.util.Log;
import java.io.IOException;
import java.util.concurrent.Executor;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private final Builder b;

    private LoggingInterceptor(Builder b) { this.b = b; }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        if (!b.loggable || b.level == Level.NONE) return chain.proceed(req);
        // Each request becomes one plain log message; the library instead prints a boxed,
        // multi-line block and pretty-prints JSON bodies.
        StringBuilder s = new StringBuilder(req.method()).append(' ').append(req.url());
        if (b.level != Level.BASIC) s.append('\n').append(req.headers());
        if (b.level == Level.BODY && req.body() != null) {
            Buffer buf = new Buffer();
            req.body().writeTo(buf);
            s.append('\n').append(buf.readUtf8());
        }
        print(b.requestTag, s.toString());
        long t = System.nanoTime();
        Response res = chain.proceed(req);
        StringBuilder r = new StringBuilder().append(res.code()).append(' ').append(res.request().url())
                .append(" (").append((System.nanoTime() - t) / 1000000).append("ms)");
        if (b.level != Level.BASIC) r.append('\n').append(res.headers());
        if (b.level == Level.BODY) r.append('\n').append(res.peekBody(1 << 20).string());
        print(b.responseTag, r.toString());
        return res;
    }

    private void print(String tag, String msg) {
        Runnable p = () -> Log.println(b.priority, tag, msg);
        if (b.executor != null) b.executor.execute(p); else p.run();
    }

    public static class Builder {
        boolean loggable;
        Level level = Level.BASIC;
        int priority = Log.INFO;
        String requestTag = "LoggingI", responseTag = "LoggingI";
        Executor executor;

        public Builder loggable(boolean v) { loggable = v; return this; }
        public Builder setLevel(Level v) { level = v; return this; }
        public Builder log(int v) { priority = v; return this; }
        public Builder request(String v) { requestTag = v; return this; }
        public Builder response(String v) { responseTag = v; return this; }
        /**
         * The argument is ignored here, so this call changes nothing; in the library it switches
         * how log lines are printed.
         */
        public Builder enableAndroidStudio_v3_LogsHack(boolean v) { return this; }
        public Builder executor(Executor v) { executor = v; return this; }
        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
