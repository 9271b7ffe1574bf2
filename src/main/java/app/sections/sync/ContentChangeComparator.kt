/*
 * Counts two ClassInfo values as the same when their ids match, whatever else differs.
 */
package app.sections.sync

import classroom.ClassInfo

object ContentChangeComparator : (ClassInfo, ClassInfo) -> Boolean {
    override fun invoke(old: ClassInfo, new: ClassInfo): Boolean {
        return old.id == new.id
    }
}
