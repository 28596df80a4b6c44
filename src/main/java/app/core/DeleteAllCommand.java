/*
 * Edit command that replaces the buffer's whole text, from 0 to its length, with the empty string.
 */
package app.core;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void applyTo(EditingBuffer buffer) {
        buffer.replace$ui_text_release(0, buffer.getLength$ui_text_release(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other, and hashCode derives from the class alone, so equal
        // commands share a hash.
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
