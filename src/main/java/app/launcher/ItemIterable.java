package app.launcher;

public interface ItemIterable extends Iterable {
}
