package app.core;

/** The component Listenable extends; it adds no member that is called. */
public interface Component {
}
