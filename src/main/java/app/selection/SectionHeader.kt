package app.selection

/**
 * Marks a header entry of a selectable list; the entries after it belong to its block.
 */
interface SectionHeader
