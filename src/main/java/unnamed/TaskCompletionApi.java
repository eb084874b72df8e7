package unnamed;

import android.accounts.Account;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The task-completion API: uploads one task completion event for an account to the upload
 * server (path "taskcompletion"), as JSON with its id and type.
 */
public final class TaskCompletionApi {
    private final UploadQueue queue;

    public TaskCompletionApi(UploadQueue queue) {
        this.queue = queue;
    }

    public ListenableFuture upload(Account account, TaskCompletionEvent event) {
        try {
            JSONObject body = new JSONObject().put("id", event.id);
            if ((event.bitField0 & 1) != 0) {
                body.put("eventType", event.eventType.name());
            }
            return queue.upload(account, "taskcompletion", body.toString());
        } catch (JSONException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
