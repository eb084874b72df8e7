/*
 * Receives three signals from an operation: it failed, finished, or succeeded.
 */
package unnamed;

public interface CompletionListener {
  void onFailure();

  void onFinished();

  void onSuccess();
}
