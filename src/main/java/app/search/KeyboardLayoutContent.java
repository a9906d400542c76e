package app.search;

import browser.pane.PaneMetrics;
import com.quavezo.player.feature.search.SearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import x0.a1_2;
import x0.d1_2;
import x0.s1_2;

import y.f1_2;
import y.g1_2;
import y.j1_2;

/**
 * Lays out the on-screen keyboard for the selected layout as rows of equal-width chips, with
 * columns keys per row.
 */
public final class KeyboardLayoutContent implements fa.f_2 {
    public final PaneMetrics $layout;
    public final float $horizontalSpacing;
    public final a1_2 $selectedIndex;
    public final float $keySize;
    public final SearchFormState $state;
    public final SearchViewModel $searchModel;

    public KeyboardLayoutContent(PaneMetrics paneMetrics, float f, a1_2 mutableState, float f2, SearchFormState searchFormState, SearchViewModel searchViewModel) {
        this.$layout = paneMetrics;
        this.$horizontalSpacing = f;
        this.$selectedIndex = mutableState;
        this.$keySize = f2;
        this.$state = searchFormState;
        this.$searchModel = searchViewModel;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        y.t_2 BoxWithConstraints = (y.t_2) scope;
        x0.n_2 composer = (x0.n_2) composerArg;
        int i = ((Number) changedArg).intValue();
        ga.m_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller left the scope's change bits unset, they are worked out here. The body is
        // skipped through Z() only when the masked bits equal 18 and H() holds.
        if ((6 & i) == 0) {
            i |= ((x0.r_2) composer).g(BoxWithConstraints) ? 4 : 2;
        }
        if ((19 & i) == 18 && ((x0.r_2) composer).H()) {
            ((x0.r_2) composer).Z();
        } else {
            d1_2 marker = x0.t_2.a;
            int columns = this.$layout.columns;
            float availableWidth = BoxWithConstraints.c();
            float spacing = this.$horizontalSpacing;
            // Width is shared so that columns keys and columns - 1 gaps fill the row. For example,
            // 400 wide, 6 columns and spacing 8 give (400 - 40) / 6 = 60. columns must be
            // positive.
            float keyWidth = (availableWidth - (columns - 1) * spacing) / columns;
            y.f_2 arrangement = y.h_2.g(spacing);
            l1.p_2 companion = l1.s_2.Companion;
            y.w_2 columnPolicy = y.u_2.a(arrangement, l1.c_2.n, composer, 0);
            long keyHash = x0.s_2.u(composer);
            // Folds the 64-bit hash into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            s1_2 localMap = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(companion, composer);
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, columnPolicy, composer);
            x0.s_2.H(l2.f_2.d, localMap, composer);
            x0.s_2.x(composer, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composer);
            x0.s_2.H(l2.f_2.c, columnModifier, composer);
            // Opened here and closed by the q(false) after the row loop. The following q(true)
            // closes the column node.
            composerImpl.f0(-149356983);
            List list = SearchScreenKt.keyboardLayouts;
            // The selected index must be in range for keyboardLayouts, or get throws. The entry's
            // f field is its language code.
            String languageCode = (String) ((s9.k_2) list.get(((Number) this.$selectedIndex.getValue()).intValue())).f;
            // Locale.ROOT keeps the uppercase mapping independent of the device locale, so the
            // case labels below always match.
            String upper = languageCode.toUpperCase(Locale.ROOT);
            ga.m_2.e(upper, "toUpperCase(...)");
            String chars;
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
                        } while (!oa.z_2.P((String) ((s9.k_2) element).f, languageCode, true));
                        s9.k_2 result = (s9.k_2) element;
                        // An entry without a character string falls back the same way as a missing
                        // entry.
                        if (result == null || (chars = (String) result.g) == null) {
                            chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
                        }
                        break;
                    }
            }
            int length = chars.length();
            List charList;
            // Empty, one-character and longer strings take separate paths. Each yields a list of
            // Characters in string order.
            if (length != 0) {
                if (length != 1) {
                    ArrayList characters = new ArrayList<>(chars.length());
                    charList = characters;
                    for (int index = 0; index < chars.length(); index++) {
                        characters.add(Character.valueOf(chars.charAt(index)));
                    }
                } else {
                    charList = t9.t_2.Y(chars.charAt(0));
                }
            } else {
                charList = t9.b0_2.f;
            }
            // Each element of rows is walked below as one row of Characters.
            ArrayList rows = t9.s_2.o1(charList, columns, columns, true);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                Iterable rowChars = (List) row;
                y.f_2 rowArrangement = y.h_2.g(spacing);
                l1.p_2 rowCompanion = l1.s_2.Companion;
                g1_2 rowPolicy = f1_2.a(rowArrangement, l1.c_2.k, composer, 0);
                long rowKeyHash = x0.s_2.u(composer);
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                s1_2 rowLocalMap = composerImpl.m();
                l1.s_2 rowModifier = l1.a_2.c(rowCompanion, composer);
                l2.c0_2 rowNodeFactory = l2.f_2.b;
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(rowNodeFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.e, rowPolicy, composer);
                x0.s_2.H(l2.f_2.d, rowLocalMap, composer);
                x0.s_2.x(composer, rowCompositeKeyHash, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, composer);
                x0.s_2.H(l2.f_2.c, rowModifier, composer);
                // Opened per row and closed by the q(false) after that row's keys. The q(true)
                // then closes the row node.
                composerImpl.f0(1157272373);
                for (Character character : (Iterable<Character>) rowChars) {
                    char key = character;
                    String label = String.valueOf(key);
                    l1.s_2 keyModifier = j1_2.g(j1_2.o(l1.s_2.Companion, keyWidth), this.$keySize);
                    // For example, the key 'A' gets the tag "key-A".
                    String tag = "key-" + key;
                    composerImpl.f0(-731030185);
                    SearchFormState state = this.$state;
                    boolean stateChanged = composerImpl.i(state);
                    SearchViewModel searchModel = this.$searchModel;
                    boolean invalid = stateChanged | composerImpl.i(searchModel);
                    Object lastKey = composerImpl.L();
                    boolean keyChanged;
                    // The slot's stored character is compared with this key. A chip that now shows
                    // a different character stores the new one and counts as changed.
                    if (lastKey instanceof Character && key == ((Character) lastKey).charValue()) {
                        keyChanged = false;
                    } else {
                        composerImpl.r0(character);
                        keyChanged = true;
                    }
                    // The cached click action captures the key, state and model. It is rebuilt
                    // when any of them changes or the slot is empty, so a reused chip never types
                    // a stale character.
                    boolean recreate = invalid | keyChanged;
                    Object onClick = composerImpl.T();
                    remember: {
                        if (!recreate) {
                            if (onClick != x0.m_2.b) {
                                break remember;
                            }
                        }
                        onClick = new KeyClickAction(state, searchModel, key);
                        composerImpl.q0(onClick);
                    }
                    fa.a_2 action = (fa.a_2) onClick;
                    composerImpl.q(false);
                    SearchScreenKt.FilterChip(label, keyModifier, false, tag, action, composer, 0, 4);
                }
                composerImpl.q(false);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            d1_2 endMarker = x0.t_2.a;
        }
        return s9.g0_2.a;
    }
}
