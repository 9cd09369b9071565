/*
 * A mutable holder of theme settings. The three lists are final, start empty in the constructor
 * and are never null. The style, name and shape fields stay null until they are assigned, and the
 * nested classes are plain data carriers.
 */
package theme.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

final class ThemeConfig {

    @NonNull
    final List<Flags> entries;

    @NonNull
    final List<Option> options;

    @NonNull
    final List<KeyValue> keyValues;

    @Nullable
    Count style;

    String name;

    Toggle shape;

    ThemeConfig() {
        entries = new ArrayList<>();
        options = new ArrayList<>();
        keyValues = new ArrayList<>();
    }

    static final class Count {
        int count;
    }

    static final class Toggle {
        boolean enabled;
        String name;
    }

    static final class Option {
        String label;
        boolean selected;
    }

    static final class Flags {

        /**
         * The mask has only bit 16 set (65536); hasFlag is true when flags shares that bit, so
         * 0x10001 passes and 0x1 does not.
         */
        private static int flagMask = ThemeSupport.isAvailable() ? 1 << 16 : 1 << 16;

        int bits;
        String tag;
        int flags;

        boolean hasFlag() {
            return (flags & flagMask) != 0;
        }
    }

    static final class KeyValue {
        String key;
        String value;
    }
}
