package tasks;

/** An action without arguments or result. */
public interface Task {
  /**
   * Called with no arguments. Implementations keep any state they need themselves.
   */
  void run();
}
