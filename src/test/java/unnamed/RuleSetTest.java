/*
 * Checks RuleSet's constructors. It can be built from a single name, a name plus a regex, or a
 * name list. Each form keeps the additional-check function, and the array-taking forms keep a copy
 * of the checks array. The mask-taking constructors swap in a default additional check when given
 * a null one with mask 4.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.util.Checks$2;
import kotlin.reflect.jvm.internal.impl.util.Checks$4;
import kotlin.text.Regex;

import org.junit.Test;

public class RuleSetTest {
    /**
     * Empty anonymous subclasses give distinct instances, so assertSame can tell which object was
     * kept.
     */
    private final UserDataMarker name = new UserDataMarker() {
    };
    private final Check[] checks = {new Check() {
    }};
    /**
     * The check returns the same message for any descriptor.
     */
    private final ItemSelectionCallback<OriginalDescriptor, String> additionalChecks = descriptor -> "must not be inline";

    @Test
    public void keepsItsNameRegexOrNameListAndACopyOfItsChecks() {
        RuleSet byName = new RuleSet(name, checks, additionalChecks);
        assertSame(name, byName.name);
        assertNull(byName.regex);
        assertNull(byName.nameList);
        assertSame(additionalChecks, byName.additionalChecks);
        assertArrayEquals(checks, byName.checks);
        // Equal elements in a different array show that the checks were copied rather than shared.
        assertNotSame(checks, byName.checks);

        Regex regex = new Regex("get.*");
        // This form takes its checks as varargs; only the name and regex it keeps are asserted.
        RuleSet byRegex = new RuleSet(name, regex, null, additionalChecks, checks[0]);
        assertSame(name, byRegex.name);
        assertSame(regex, byRegex.regex);

        List<UserDataMarker> names = Collections.singletonList(name);
        RuleSet byNames = new RuleSet(names, checks, additionalChecks);
        assertNull(byNames.name);
        assertSame(names, byNames.nameList);
        assertArrayEquals(checks, byNames.checks);
        assertNotSame(checks, byNames.checks);
    }

    @Test
    public void defaultMaskConstructorsTakeTheDefaultAdditionalCheck() {
        // Mask 4 with a null check selects a default: Checks$2 for the single-name form and
        // Checks$4 for the name-list form.
        assertSame(Checks$2.INSTANCE, new RuleSet(name, checks, null, 4).additionalChecks);
        assertSame(Checks$4.INSTANCE, new RuleSet(Collections.singletonList(name), checks, null, 4).additionalChecks);
        // With mask 0 the check passed in is kept as it is.
        assertSame(additionalChecks, new RuleSet(name, checks, additionalChecks, 0).additionalChecks);
        assertSame(additionalChecks, new RuleSet(Collections.singletonList(name), checks, additionalChecks, 0).additionalChecks);
    }
}
