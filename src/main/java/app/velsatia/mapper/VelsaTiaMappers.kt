@file:JvmName("VelsaTiaMappers")

package app.velsatia.mapper

import app.prideto.GuideContent
import app.prideto.GuideItem
import app.prideto.GuideSection
import app.prideto.VelsaTiaCategories
import dto2.VelsaTiaCategoryListResponse
import dto2.VelsaTiaContentListResponse

/**
 * The server sends only the category names ("ui_category"); each category's index is its position
 * in the list (the screen selects by index and asks for contents by name). None is selected yet.
 */
fun VelsaTiaCategoryListResponse.getContent(): GuideContent =
    GuideContent(categories.mapIndexed { index, it -> VelsaTiaCategories(index.toString(), it.categoryName, false) })

/** One category's contents in server order; none is opened yet. */
fun VelsaTiaContentListResponse.getSection(): GuideSection =
    GuideSection(contents.map {
        GuideItem(it.contentIdx, it.contentTitle, it.contentDetail, it.contentImg, it.contentIsOneImg, false)
    })
