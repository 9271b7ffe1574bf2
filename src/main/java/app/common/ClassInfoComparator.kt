package app.common

import classroom.ClassInfo

/**
 * Orders classes by name: the create screens list the other classes after the current one in this
 * order (CreateAssignmentViewModel sorts the same list by name).
 */
class ClassInfoComparator : Comparator<ClassInfo> {
    override fun compare(a: ClassInfo, b: ClassInfo): Int = a.className.compareTo(b.className)
}
