package app.core;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void apply(EditBuffer buffer) {
        // Replaces the whole text with an empty string rather than removing characters one by one.
        buffer.replace("", 0, buffer.text.length());
    }

    @Override
    public final boolean equals(Object obj) {
        // Instances carry no state, so any two are equal and share one class-based hash code.
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReferences.forClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
