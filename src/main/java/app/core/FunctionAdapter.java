/*
 * Bundles unrelated one-argument callbacks in one class, chosen by kind at construction, with
 * target holding whatever each kind needs. That can be a collection or map for element text, a
 * replacement string for a server copy, a draw scope, or a list of pairs whose second member is an
 * action. It can also be a serial descriptor or a list of items for a lazy column. Kind 7 builds
 * further instances of this class, and any kind not listed, including 8, falls to the
 * disposable-effect case.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Pair;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;
import java.util.Map;

import ru.galsaza.smkconnect.data.Server;

public final class FunctionAdapter<CollectionBase extends AbstractCollection, MapBase extends AbstractMap, GeneratedDescriptor extends PluginGeneratedSerialDescriptor, SimpleDescriptor extends SerialDescriptorImpl, ListScope extends LazyListScope, EffectScope extends DisposableEffectScope> implements ServerMapper {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The identity comparison keeps a collection that contains itself from recursing
                // forever when it is printed.
                if (obj == ((CollectionBase) this.target)) {
                    obj = "(this Collection)";
                }
                return String.valueOf(obj);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkParameter(entry, "it");
                MapBase map = (MapBase) this.target;
                Object key = entry.getKey();
                // Key and value are each replaced by the marker when they are the map itself, so
                // the entry text never embeds the map's own string form.
                String keyText = key == map ? "(this Map)" : String.valueOf(key);
                Object value = entry.getValue();
                String valueText = value != map ? String.valueOf(value) : "(this Map)";
                return keyText + '=' + valueText;
            case 2:
                Server server = (Server) obj;
                Checks.checkParameter(server, "it");
                // copy$default builds a new Server, taking from server each field the bitmask
                // selects, with target as the string argument.
                return Server.copy$default(server, null, null, null, 0, null, 0, null, 0, 0, 0, false, 0, (String) this.target, 1572863);
            case 3:
                Checks.checkParameter((androidx.compose.ui.graphics.drawscope.DrawScope) obj, "$this$record");
                ((ContentDrawScope) this.target).drawContent();
                return UnitValue.INSTANCE;
            case 4:
                ((Function0) ((Pair) ((List) this.target).get(((Integer) obj).intValue())).getSecond()).invoke();
                return UnitValue.INSTANCE;
            case 5:
                int index = ((Integer) obj).intValue();
                // Describes element index as its name and its descriptor's serial name, for
                // example "id: kotlin.Int".
                return ((GeneratedDescriptor) this.target).getElementName(index) + ": " + ((GeneratedDescriptor) this.target).getElementDescriptor(index).getSerialName();
            case 6:
                int position = ((Integer) obj).intValue();
                return ((SimpleDescriptor) this.target).getElementName(position) + ": " + ((SimpleDescriptor) this.target).getElementDescriptor(position).getSerialName();
            case 7:
                ListScope lazyListScope = (ListScope) obj;
                Checks.checkParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) this.target;
                // Each item gets its key from ItemKeyLambda and its content from ItemContentLambda
                // over the same list, while a kind 9 instance answers the content type.
                lazyListScope.items(list.size(), new ItemKeyLambda(2, list), new FunctionAdapter(9, null), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, new ItemContentLambda(1, list)));
                return UnitValue.INSTANCE;
            case 9:
                // The content type of a lazy item: none (the list's items share one type).
                return null;
            default:
                Checks.checkParameter((EffectScope) obj, "$this$DisposableEffect");
                // The effect result wraps target, which must be a ServerMapper or the cast fails.
                return new DisposeAction(9, (ServerMapper) this.target);
        }
    }
}
