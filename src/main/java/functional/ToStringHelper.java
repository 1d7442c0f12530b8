package functional;

import java.util.Arrays;

/** Helper for {@link Object#toString} methods. */
public final class ToStringHelper {
  public static class Node {
    public Object value;
    public Node next;
  }

  public final String className;
  /**
   * Dummy first node. Its value is never printed, so output starts at head.next.
   */
  public final Node head = new Node();
  public Node tail = head;

  public ToStringHelper(String className) {
    this.className = className;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(32);

    // Start the toString() with the class name.
    builder.append(className).append('{');

    String sep = "";
    // Walk the nodes that follow the head.
    for (Node node = head.next; node != null; node = node.next) {
      Object value = node.value;
      builder.append(sep);
      sep = ", ";

      if (value != null && value.getClass().isArray()) {
        // Arrays.deepToString renders the array's contents; the surrounding brackets are cut off.
        String arrayString = Arrays.deepToString(new Object[] {value});
        // For example, an int[] {1, 2} renders as "[[1, 2]]" and is appended as "[1, 2]".
        builder.append(arrayString, 1, arrayString.length() - 1);
      } else {
        // A null value appends the text "null".
        builder.append(value);
      }
    }

    builder.append('}');

    return builder.toString();
  }
}
