package remote

import model.DefaultMaker

/**
 * What MakerRepository reads of the stored default maker when it picks the maker tab a handset list opens on:
 * the saved maker name, and whether the caller's own maker name is to be searched instead (the default maker is
 * switched off).
 */
class RepositorySnapshot private constructor(private val name: String, private val searchName: Boolean) {

    fun savedName(): String = name

    fun hasSearchName(): Boolean = searchName

    companion object {
        fun from(maker: DefaultMaker): RepositorySnapshot = RepositorySnapshot(maker.name ?: "", maker.isDisabled)
    }
}
