/*
 * Checks that an IteratorWrapper over a list's iterator works as a Kotlin sequence, mapping each
 * element to upper case in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import kotlin.sequences.SequencesKt;

import org.junit.Test;

public class IteratorWrapperTest {

    @Test
    public void servesItsIteratorAsASequence() {
        IteratorWrapper<String> sequence = new IteratorWrapper<>(Arrays.asList("a", "b").iterator());
        assertEquals(Arrays.asList("A", "B"), SequencesKt.toList(SequencesKt.map(sequence, String::toUpperCase)));
    }
}
