package app.launcher;

/**
 * A location in an AbstractGraph, written as a '/'-separated path (okio's Path, as the app's
 * forwarding file graph names it). Nodes compare by their path text, so sorted children come out
 * in name order.
 */
public final class Node implements Comparable<Node> {
    public final String path;

    public Node(String path) {
        this.path = path;
    }

    /** The node one level up, or null for a root or a single name. */
    public Node parent() {
        int end = this.path.length();
        // A trailing separator (other than a lone root "/") does not start a new level.
        while (end > 1 && this.path.charAt(end - 1) == '/') {
            end--;
        }
        int slash = this.path.lastIndexOf('/', end - 1);
        if (slash < 0 || end <= 1) {
            return null;
        }
        return new Node(slash == 0 ? "/" : this.path.substring(0, slash));
    }

    @Override
    public int compareTo(Node other) {
        return this.path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Node && ((Node) other).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.path;
    }
}
