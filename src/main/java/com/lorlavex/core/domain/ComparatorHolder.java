/*
 * Comparator with two shared modes chosen by an int: badge ordering handed to
 * MyRewardsModel.compareBadges, and file ordering by name. Arguments are cast to UserBadge or File
 * for the mode, so mixing types throws ClassCastException.
 */
package com.lorlavex.core.domain;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import kotlin.text.Charsets;

public final class ComparatorHolder implements Comparator
{
    public static final ComparatorHolder BADGE_COMPARATOR = new ComparatorHolder(0);

    public static final ComparatorHolder FILE_NAME_COMPARATOR = new ComparatorHolder(1);

    // 0 compares user badges; any other kind compares files by name, descending
    public final int kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    return MyRewardsModel.compareBadges((UserBadge) obj, (UserBadge) obj2);
                }
            default:
                {
                    final File file = (File)obj;
                    final File file2 = (File)obj2;
                    final Charset charset = Charsets.UTF_8;
                    // The arguments are swapped, so comparing a.txt with b.txt returns a positive
                    // value and b.txt sorts first.
                    final String name = file2.getName();
                    return name.compareTo(file.getName());
                }
        }
    }

    public ComparatorHolder(int kind) {
        this.kind = kind;
    }
}
