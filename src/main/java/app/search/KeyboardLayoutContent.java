/*
 * Builds the on-screen search keyboard inside a BoxWithConstraints: it reads the selected entry of
 * SearchScreenKt.keyboardLayouts, picks that layout's character set, cuts it into rows of the
 * pane's column count and emits a Column of Rows of FilterChip keys. Key width is derived from the
 * box's maximum width, so a full row plus its gaps fills the box exactly. Each chip gets a
 * remembered KeyClickAction that hides suggestions and appends the lower-cased character to the
 * SearchViewModel. The composer calls must stay balanced: every startReusableNode and
 * startReplaceGroup is closed by a matching endNode and endReplaceGroup in reverse order.
 */
package app.search;

import browser.pane.PaneMetrics;
import com.quavezo.player.feature.search.SearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Content lambda for BoxWithConstraints; the six captured values are fixed at construction and
 * read again on every composition of the body.
 */
public final class KeyboardLayoutContent implements kotlin.jvm.functions.Function3 {
    public final PaneMetrics $layout;
    public final float $horizontalSpacing;
    /**
     * Index into SearchScreenKt.keyboardLayouts; it is read during composition, so changing it
     * recomposes this body with the new layout, and it must be a valid index or list.get throws.
     */
    public final MutableState $selectedIndex;
    /**
     * Used as the height of every key; the width is computed from the available space instead.
     */
    public final float $keySize;
    public final SearchFormState $state;
    public final SearchViewModel $searchModel;

    public KeyboardLayoutContent(PaneMetrics paneMetrics, float f, MutableState mutableState, float f2, SearchFormState searchFormState, SearchViewModel searchViewModel) {
        this.$layout = paneMetrics;
        this.$horizontalSpacing = f;
        this.$selectedIndex = mutableState;
        this.$keySize = f2;
        this.$state = searchFormState;
        this.$searchModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left the change bits for the scope unset, the composer is asked and 4 is
        // recorded for changed or 2 for unchanged.
        if ((6 & i) == 0) {
            i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // If the scope is reported unchanged and the composer allows skipping, the previous output
        // is kept and none of the layout below is rebuilt.
        if ((19 & i) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int columns = this.$layout.searchKeyboardColumns;
            float availableWidth = app.compat.ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope);
            float spacing = this.$horizontalSpacing;
            // Example: 10 columns, a maximum width of 500 and spacing of 8 give (500 - 9 * 8) / 10
            // = 42.8 per key, so ten keys and nine gaps add up to exactly 500.
            float keyWidth = (availableWidth - (columns - 1) * spacing) / columns;
            Arrangement.HorizontalOrVertical arrangement = app.compat.ComposeFoundationCompat.spacedBy(spacing);
            Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            long keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XORing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first insertion and reused on recomposition; the
            // setters that follow then apply the measure policy, composition locals, key hash and
            // modifier to it. The node stays open until the endNode at the end of the body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compat.ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compat.ComposeRuntimeCompat.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-149356983);
            List list = SearchScreenKt.keyboardLayouts;
            // Only the language code of the selected pair is taken here; its character string is
            // used only when the code falls to the default branch.
            String languageCode = (String) ((kotlin.Pair) list.get(((Number) this.$selectedIndex.getValue()).intValue())).getFirst();
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a code such
            // as "tr" always becomes "TR" and reaches its case.
            String upper = languageCode.toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            String chars;
            // Each listed code gets a built-in character set ending in the digits 0 to 9,
            // overriding whatever string its pair carries.
            switch (upper) {
                case "AR":
                    chars = "\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u062f\u0634\u0633\u064a\u0628\u0644\u0627\u062a\u0646\u0645\u0643\u0637\u0626\u0621\u0624\u0631\u0648\u0632\u0638\u0638\u064a0123456789";
                    break;
                case "DE":
                    chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c4\u00d6\u00dc\u00df0123456789";
                    break;
                case "ES":
                    chars = "ABCDEFGHIJKLMN\u00d1OPQRSTUVWXYZ0123456789";
                    break;
                case "FA":
                    chars = "\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0686\u0634\u0633\u06cc\u0628\u0644\u0627\u062a\u0646\u0645\u06a9\u06af\u0638\u0637\u0632\u0631\u0630\u062f\u067e\u0648\u06cc0123456789";
                    break;
                case "FR":
                    chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c0\u00c2\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u00d9\u00db\u00dc\u01780123456789";
                    break;
                case "RU":
                    chars = "\u0419\u0426\u0423\u041a\u0415\u041d\u0413\u0428\u0429\u0417\u0425\u042a\u0424\u042b\u0412\u0410\u041f\u0420\u041e\u041b\u0414\u0416\u042d\u042f\u0427\u0421\u041c\u0418\u0422\u042c\u0411\u042e0123456789";
                    break;
                case "SV":
                    chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c5\u00c4\u00d60123456789";
                    break;
                case "TR":
                    chars = "ABC\u00c7DEFG\u011eHI\u0130JKLMNO\u00d6PRS\u015eTU\u00dcVYZ0123456789";
                    break;
                default:
                    {
                        // Look the layout up by its language code, falling back to Latin letters and digits
                        Iterator iterator = list.iterator();
                        Object element;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                        } while (!StringsKt.equals((String) ((kotlin.Pair) element).getFirst(), languageCode, true));
                        kotlin.Pair result = (kotlin.Pair) element;
                        if (result == null || (chars = (String) result.getSecond()) == null) {
                            chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
                        }
                        break;
                    }
            }
            // An empty string yields an empty list and thus a Column with no rows; a single
            // character yields a one-element list.
            int length = chars.length();
            List charList;
            if (length != 0) {
                if (length != 1) {
                    ArrayList characters = new ArrayList<>(chars.length());
                    charList = characters;
                    for (int index = 0; index < chars.length(); index++) {
                        characters.add(Character.valueOf(chars.charAt(index)));
                    }
                } else {
                    charList = CollectionsKt.listOf(chars.charAt(0));
                }
            } else {
                charList = kotlin.collections.CollectionsKt.emptyList();
            }
            // Window size and step are both the column count, so the characters are cut into
            // consecutive, non-overlapping rows, and partialWindows keeps a short last row: 36
            // characters in 10 columns give rows of 10, 10, 10 and 6. The column count must be
            // positive, because windowed rejects a size of zero or less.
            List rows = CollectionsKt.windowed(charList, columns, columns, true);
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each row opens its own Row node, built the same way as the column node, with the
            // same spacing between keys and top alignment; it is closed by the endNode after the
            // row's keys.
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                Iterable rowChars = (List) row;
                Arrangement.HorizontalOrVertical rowArrangement = app.compat.ComposeFoundationCompat.spacedBy(spacing);
                Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.Companion;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
                long rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowCompanion);
                kotlin.jvm.functions.Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.init(composer, rowCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(1157272373);
                for (Character character : (Iterable<Character>) rowChars) {
                    char key = character;
                    String label = String.valueOf(key);
                    // Every key, including those in a short last row, gets the same computed
                    // width, so a short row leaves space at its end instead of stretching its
                    // keys.
                    androidx.compose.ui.Modifier keyModifier = app.compat.ComposeFoundationCompat.height(app.compat.ComposeFoundationCompat.width(androidx.compose.ui.Modifier.Companion, keyWidth), this.$keySize);
                    // The tag is "key-" followed by the character, for example "key-A", so each
                    // chip in one layout can be found by its character.
                    String tag = "key-" + key;
                    // A separate group per key keeps each key's remembered slots apart from those
                    // of the other keys.
                    composer.startReplaceGroup(-731030185);
                    SearchFormState state = this.$state;
                    boolean stateChanged = composer.changedInstance(state);
                    SearchViewModel searchModel = this.$searchModel;
                    boolean invalid = stateChanged | composer.changedInstance(searchModel);
                    // This slot holds the character the chip was last composed with; a missing or
                    // different value is overwritten and counts as a change.
                    Object lastKey = ((androidx.compose.runtime.ComposerImpl) composer).nextSlot();
                    boolean keyChanged;
                    if (lastKey instanceof Character && key == ((Character) lastKey).charValue()) {
                        keyChanged = false;
                    } else {
                        ((androidx.compose.runtime.ComposerImpl) composer).updateValue(character);
                        keyChanged = true;
                    }
                    // The click action is rebuilt when the form state or view model instance
                    // changed, the character changed, or nothing was remembered yet; otherwise the
                    // stored KeyClickAction is reused across recompositions.
                    boolean recreate = invalid | keyChanged;
                    Object onClick = composer.rememberedValue();
                    remember: {
                        if (!recreate) {
                            if (onClick != Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        onClick = new KeyClickAction(state, searchModel, key);
                        composer.updateRememberedValue(onClick);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onClick;
                    composer.endReplaceGroup();
                    // The chip is shown unselected and uses the remembered action as its click
                    // handler.
                    SearchScreenKt.FilterChip(label, keyModifier, false, tag, action, composer, 0, 4);
                }
                // Closes the row's key group, then the row node, in reverse order of opening.
                composer.endReplaceGroup();
                composer.endNode();
            }
            // Closes the group opened before the layout lookup, then the column node, mirroring
            // the opening order.
            composer.endReplaceGroup();
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
