/*
 * Base class for one-off jobs: subclasses supply doInBackground and may override either hook, and
 * HttpRequest reuses the same thread pool and main-thread handler declared here.
 */
package app.network.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs doInBackground on a worker thread, between onPreExecute and onPostExecute on the main thread.
public abstract class BackgroundTask<Params, Result> {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract Result doInBackground(Params... params);

    public void onPreExecute() {
    }

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        // onPreExecute runs synchronously on whatever thread calls execute, before the job is
        // queued; if doInBackground throws, nothing is posted and onPostExecute never runs.
        onPreExecute();
        EXECUTOR.execute(() -> {
            Result result = doInBackground(params);
            MAIN.post(() -> onPostExecute(result));
        });
    }
}
