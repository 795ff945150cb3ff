package androidx.core.app;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for a package-private helper of androidx.core 1.0.1 that NotificationTask calls: the
 * people strings of a notification.
 */
public final class NotificationPeople {
    /** Both lists in one, each string once, in order; either list alone when the other is null. */
    public static List<String> combineLists(List<String> first, List<String> second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        LinkedHashSet<String> both = new LinkedHashSet<>(first);
        both.addAll(second);
        return new ArrayList<>(both);
    }

    /** Each person's URI, or "name:" and the name when it has none; null for no list. */
    public static List<String> getPeople(List<Person> persons) {
        if (persons == null) {
            return null;
        }
        ArrayList<String> people = new ArrayList<>(persons.size());
        for (Person person : persons) {
            if (person.getUri() != null) {
                people.add(person.getUri());
            } else if (person.getName() != null) {
                people.add("name:" + person.getName());
            }
        }
        return people;
    }
}
