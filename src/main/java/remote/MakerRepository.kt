/*
 * Implements RemoteApi by forwarding most calls unchanged to a CouponService. getCart and
 * getBanner also build a category list: a fixed first entry, then the remote categories. They pick
 * one entry to mark selected, matching the search keyword or the name saved in the DaltaTorStore
 * snapshot. Both return the list together with that index.
 */
package remote

import app.api3.EndpointConfig
import app.valvoria.model.ValvoriaCategories
import app.valvoria.model.ValvoriaCategory
import app.maker.DaltaTorStore
import app.mode.CouponService

class MakerRepository(
    private val remoteDataSource: CouponService,
    private val localDaltaTorDataSource : DaltaTorStore
) : RemoteApi {
    override suspend fun getPromotionDetail(prm1: String, prm2: String, prm3: String) = remoteDataSource.getPromotionDetail(prm1, prm2, prm3)
    override suspend fun getSecondMaker(prm1: String, prm2: String) = remoteDataSource.getSecondMaker(prm1, prm2)
    override suspend fun getAddress(prm1: String) = remoteDataSource.getAddress(prm1)
    override suspend fun updatePromotion(prm1: String, prm2: String, prm3: String) = remoteDataSource.updatePromotion(prm1, prm2, prm3)
    override suspend fun postOrder(map: Map<String, String>, jsonObject : EndpointConfig) = remoteDataSource.postOrder(map, jsonObject)
    /**
     * Example: the remote list is [A, B, C], giving [fixed, A, B, C]. If the snapshot's saved name
     * is "B", index 2 is selected. If nothing matches, index 1 (A) is selected.
     */
    override suspend fun getCart(searchKeyword: String): ValvoriaCategories {
        val wholeList = mutableListOf<ValvoriaCategory>()
        wholeList.add(ValvoriaCategory("", "", "즐겨찾기", false, false))

        // The cast throws ClassCastException if the service returns any other type.
        val response = remoteDataSource.getCart() as ValvoriaCategories
        wholeList.addAll(response.getList())

        val daltaTor = localDaltaTorDataSource.daltaTor()
        val snapshot = RepositorySnapshot.from(daltaTor)
        val savedName = snapshot.savedName()

        // The keyword is used only when the snapshot reports a search name and the keyword is
        // non-empty. Otherwise the saved name is used. indexOfFirst gives -1 when nothing matches,
        // and the fixed entry at index 0 can also match.
        val daltaTorIdx = wholeList.indexOfFirst { item ->
            if (snapshot.hasSearchName() && searchKeyword.isNotEmpty()) {
                item.getName() == searchKeyword
            } else {
                item.getName() == savedName
            }
        }
        val responseSelIdx = if (daltaTorIdx != -1) {
            daltaTorIdx
        } else {
            // Index 1 is the first remote category. If the remote list is empty, wholeList has one
            // element and the write below throws IndexOutOfBoundsException.
            1 // default
        }

        // The chosen entry is replaced in place by copy(true). The same index is handed back
        // alongside the list, so callers get both.
        wholeList[responseSelIdx] = wholeList[responseSelIdx].copy(
            true
        )
        return ValvoriaCategories(wholeList, responseSelIdx)
    }

    override suspend fun postPayment(map: Map<String, String>, jsonObject : EndpointConfig) = remoteDataSource.postPayment(map, jsonObject)
    override suspend fun postCheckout(map: Map<String, String>, jsonObject : EndpointConfig) = remoteDataSource.postCheckout(map, jsonObject)
    override suspend fun postCoupon(map: Map<String, String>) = remoteDataSource.postCoupon(map)
    override suspend fun postRegister(map: Map<String, String>) = remoteDataSource.postRegister(map)
    /**
     * Same steps as getCart. The only difference is that colorIdx is passed through to the remote
     * banner call.
     */
    override suspend fun getBanner(colorIdx: String, searchKeyword: String): ValvoriaCategories {
        val wholeList = mutableListOf<ValvoriaCategory>()
        wholeList.add(ValvoriaCategory("", "", "즐겨찾기", false, false))

        val response = remoteDataSource.getBanner(colorIdx) as ValvoriaCategories
        wholeList.addAll(response.getList())

        val daltaTor = localDaltaTorDataSource.daltaTor()
        val snapshot = RepositorySnapshot.from(daltaTor)
        val savedName = snapshot.savedName()

        val daltaTorIdx = wholeList.indexOfFirst { item ->
            if (snapshot.hasSearchName() && searchKeyword.isNotEmpty()) {
                item.getName() == searchKeyword
            } else {
                item.getName() == savedName
            }
        }
        val responseSelIdx = if (daltaTorIdx != -1) {
            daltaTorIdx
        } else {
            1 // default
        }

        wholeList[responseSelIdx] = wholeList[responseSelIdx].copy(
            true
        )
        return ValvoriaCategories(wholeList, responseSelIdx)
    }
    override suspend fun getNotice(prm1: String, prm2: String) = remoteDataSource.getNotice(prm1, prm2)
    override suspend fun getEvent(prm1: String, prm2: String) = remoteDataSource.getEvent(prm1, prm2)
}
