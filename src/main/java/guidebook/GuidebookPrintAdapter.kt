package guidebook

import app.guidebook2.GuidebookEntry

/**
 * The print pick's guide list adapter under the name GuidebookSelectFragment builds it by: the adapter itself is
 * CableInfo (this folder: the four kinds' lists, a tapped guide picked or unpicked, the number of copies). Its Java
 * constructor takes the three callbacks by position (picked, unpicked, copies changed); the fragment passes them by
 * name: a guide unpicked in the list (onItemRemove), its copies changed (onItemChange), a guide picked (onItemSelect).
 */
fun GuidebookPrintAdapter(
    onItemRemove: (GuidebookEntry) -> Unit,
    onItemChange: (GuidebookEntry) -> Unit,
    onItemSelect: (GuidebookEntry) -> Unit
): CableInfo = CableInfo(onItemSelect, onItemRemove, onItemChange)
