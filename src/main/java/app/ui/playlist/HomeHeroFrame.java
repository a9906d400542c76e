package app.ui.playlist;

import app.details.HeroItem;
import app.details.Section;

public final class HomeHeroFrame {
    public final Section section;
    public final HeroItem item;

    public HomeHeroFrame(Section section, HeroItem item) {
        // Only section is checked for null; item is stored as given.
        ga.m_2.f(section, "section");
        this.section = section;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeHeroFrame)) {
            return false;
        }
        HomeHeroFrame frame = (HomeHeroFrame) other;
        // Section is compared by reference, so two frames are equal only when they share one
        // Section instance and their items are equal under ga.m_2.a.
        if (section != frame.section) {
            return false;
        }
        if (!ga.m_2.a(item, frame.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = section.hashCode() * 31;
        return item.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HomeHeroFrame(section=" + section + ", item=" + item + ")";
    }
}
