/*
 * Holds an array of checks, together with what they apply to and a callback that maps a descriptor
 * to a String. What they apply to is a single name, a regex, or a collection of names. In the mask
 * constructors, bit 4 replaces the given callback with Checks$2.INSTANCE for a single name or
 * Checks$4.INSTANCE for a name list. The three-argument constructors copy the checks array before
 * storing it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.util.Checks$2;
import kotlin.reflect.jvm.internal.impl.util.Checks$4;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RuleSet {
    @Nullable
    public final UserDataMarker name;
    @Nullable
    public final Regex regex;
    @Nullable
    public final Collection<UserDataMarker> nameList;
    @NotNull
    public final ItemSelectionCallback<OriginalDescriptor, String> additionalChecks;
    @NotNull
    public final Check[] checks;

    /**
     * Stores the checks array as given, so a caller that passes its own array shares it with this
     * object.
     */
    public RuleSet(UserDataMarker name, Regex regex, Collection<UserDataMarker> nameList, ItemSelectionCallback<? super OriginalDescriptor, String> additionalChecks, Check... checks) {
        this.name = name;
        this.regex = regex;
        this.nameList = nameList;
        this.additionalChecks = (ItemSelectionCallback<OriginalDescriptor, String>) additionalChecks;
        this.checks = checks;
    }

    public RuleSet(UserDataMarker name, Check[] checks, ItemSelectionCallback additionalChecks, int mask) {
        // For example, a mask of 4 or 5 ignores additionalChecks and uses Checks$2.INSTANCE, while
        // a mask of 0 or 1 keeps it.
        this(name, checks, (mask & 4) != 0 ? Checks$2.INSTANCE : additionalChecks);
    }

    public RuleSet(@NotNull UserDataMarker name, @NotNull Check[] checks, @NotNull ItemSelectionCallback<? super OriginalDescriptor, String> additionalChecks) {
        // The copy keeps later changes to the caller's array out of this rule set.
        Check[] copy = Arrays.copyOf(checks, checks.length);
        this.name = name;
        this.regex = null;
        this.nameList = null;
        this.additionalChecks = (ItemSelectionCallback<OriginalDescriptor, String>) additionalChecks;
        this.checks = copy;
    }

    public RuleSet(Collection nameList, Check[] checks, ItemSelectionCallback additionalChecks, int mask) {
        this(nameList, checks, (mask & 4) != 0 ? Checks$4.INSTANCE : additionalChecks);
    }

    public RuleSet(@NotNull Collection<UserDataMarker> nameList, @NotNull Check[] checks, @NotNull ItemSelectionCallback<? super OriginalDescriptor, String> additionalChecks) {
        this(null, null, nameList, additionalChecks, Arrays.copyOf(checks, checks.length));
    }
}
