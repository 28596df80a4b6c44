/*
 * Runs when the text field's layout coordinates change. It records the new coordinates on the
 * editor state and its layout result. Then, if enabled, it refreshes toolbar and handle visibility
 * for the current handle mode, reports the focused rect and pushes the updated layout geometry to
 * the input session. All state read and written is shared through the captured EditorState.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class SelectionUpdateAction extends Lambda implements ServerMapper {
    public final EditorState fieldState;
    public final boolean enabled;
    public final WindowState windowInfo;
    public final FieldSelectionController selectionController;
    public final FieldValue value;
    public final OffsetMap offsetMap;

    public SelectionUpdateAction(EditorState fieldState, boolean enabled, WindowState windowInfo, FieldSelectionController selectionController, FieldValue value, OffsetMap offsetMap) {
        super(1);
        this.fieldState = fieldState;
        this.enabled = enabled;
        this.windowInfo = windowInfo;
        this.selectionController = selectionController;
        this.value = value;
        this.offsetMap = offsetMap;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementCoordinates coordinates = (PlacementCoordinates) obj;
        EditorState fieldState = this.fieldState;
        // Stored before anything else so that the visibility checks and the focused-rect report
        // below use the new coordinates.
        fieldState.coordinates = coordinates;
        LayoutResultProxy layoutResult = fieldState.layoutResult();
        if (layoutResult != null) {
            layoutResult.innerCoordinates = coordinates;
        }
        if (this.enabled) {
            HandleMode handleMode = fieldState.handleState();
            HandleMode selectionMode = HandleMode.Selection;
            FieldValue value = this.value;
            FieldSelectionController selectionController = this.selectionController;
            ValueState showCursorHandle = fieldState.showCursorHandle;
            if (handleMode == selectionMode) {
                // The toolbar is shown only when the state asks for it and the window has focus;
                // otherwise it is hidden.
                if ((Boolean) fieldState.showToolbar.getValue() && ((FocusWindowState) this.windowInfo).isWindowFocused()) {
                    selectionController.showToolbar();
                } else {
                    selectionController.hideToolbar();
                }
                Boolean startVisible = SelectionBounds.isHandleVisible(selectionController, true);
                fieldState.showStartHandle.setValue(startVisible);
                Boolean endVisible = SelectionBounds.isHandleVisible(selectionController, false);
                fieldState.showEndHandle.setValue(endVisible);
                // In selection mode, the cursor handle is shown only while the selection is
                // collapsed to one offset.
                showCursorHandle.setValue(TextRanges.isCollapsed(value.selection));
            } else if (fieldState.handleState() == HandleMode.Cursor) {
                showCursorHandle.setValue(SelectionBounds.isHandleVisible(selectionController, true));
            }
            OffsetMap offsetMap = this.offsetMap;
            TextFieldDelegate.notifyFocusedRect(fieldState, value, offsetMap);
            // Pass the new layout position on to the active input session
            LayoutResultProxy currentResult = fieldState.layoutResult();
            if (currentResult != null) {
                InputSession session = fieldState.inputSession;
                // Geometry is sent only while a session exists, the field has focus, the inner
                // coordinates are attached and decoration coordinates are known.
                if (session != null && fieldState.hasFocus()) {
                    PlacementCoordinates innerCoordinates = currentResult.innerCoordinates;
                    if (innerCoordinates != null && innerCoordinates.isAttached()) {
                        PlacementCoordinates decorationCoordinates = currentResult.decorationCoordinates;
                        if (decorationCoordinates != null) {
                            IndexedLambda toWindow = new IndexedLambda(10, innerCoordinates);
                            BoundsRect visibleBounds = Nodes.visibleBounds(innerCoordinates);
                            BoundsRect decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false);
                            // A session that is no longer the service's current one is skipped, so
                            // a stale session never receives layout updates.
                            if (ChecksKt.areEqual((InputSession) session.service.currentSession.get(), session)) {
                                TextLayout textLayout = currentResult.layoutResult;
                                session.platform.updateTextLayoutResult(value, offsetMap, textLayout, toWindow, visibleBounds, decorationBounds);
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
