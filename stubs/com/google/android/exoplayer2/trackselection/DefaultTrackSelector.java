// Stand-in for the media player library's DefaultTrackSelector: keeps the track selection
// parameters, here the tracks the user chose for some renderers.
package com.google.android.exoplayer2.trackselection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DefaultTrackSelector {

    private Parameters parameters;

    public DefaultTrackSelector(Parameters parameters) {
        this.parameters = parameters;
    }

    /** Returns the current parameters. */
    public Parameters getParameters() {
        return parameters;
    }

    /** Sets the parameters the builder holds. */
    public void setParameters(ParametersBuilder builder) {
        parameters = builder.build();
    }

    /** Track selection parameters. */
    public static final class Parameters {

        /** The user's choices: renderer index to the index of the track group chosen for it. */
        public final Map<Integer, Integer> selectionOverrides;

        public Parameters(Map<Integer, Integer> selectionOverrides) {
            this.selectionOverrides = Collections.unmodifiableMap(new HashMap<>(selectionOverrides));
        }

        /** Returns a builder that starts from these parameters. */
        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(selectionOverrides);
        }
    }

    /** Builds {@link Parameters}. */
    public static final class ParametersBuilder {

        private final HashMap<Integer, Integer> selectionOverrides;

        ParametersBuilder(Map<Integer, Integer> selectionOverrides) {
            this.selectionOverrides = new HashMap<>(selectionOverrides);
        }

        /** Clears the user's choice for the renderer, so its tracks are selected automatically. */
        public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
            selectionOverrides.remove(rendererIndex);
            return this;
        }

        public Parameters build() {
            return new Parameters(selectionOverrides);
        }
    }
}
