package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.smkconnect.data.Server;

/**
 * The thread list's items (SmsScreens.threadItems): one SmsThreadRow per thread; a click opens the
 * thread, the row menu's delete removes it.
 */
public final class ThreadListContent extends Lambda implements ServerMapper {
    public final List threads;
    public final CoroutineScope scope;
    public final MainController container;
    public final Server server;
    public final MutableState contacts;
    public final MutableState destinationId;

    /**
     * contacts and destinationId are states shared with the screen, so a row click or delete in
     * threadItems updates them there.
     */
    public ThreadListContent(List threads, CoroutineScope scope, MainController container, Server server, MutableState contacts,
            MutableState destinationId) {
        super(1);
        this.threads = threads;
        this.scope = scope;
        this.container = container;
        this.server = server;
        this.contacts = contacts;
        this.destinationId = destinationId;
    }

    @Override
    public final Object invoke(Object listScope) {
        // listScope must be the enclosing list's LazyListScope. This adds items to that list; it
        // does not compose them itself.
        SmsScreens.threadItems((LazyListScope) listScope, this.threads, this.scope, this.container, this.contacts, this.destinationId);
        return Unit.INSTANCE;
    }
}
