/*
 * Calls the request view models directly against the test backend and checks paging counters,
 * error states and values read back. The after extension clears a LiveData, sends the request and
 * waits for a non-null answer, so each check reads the reply to its own call.
 */
package com.ys.dfmy

import androidx.lifecycle.MutableLiveData
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.data.model.bean.AesReq
import com.ys.dfmy.data.model.bean.PaintingCreateUseTextReq
import com.ys.dfmy.data.model.bean.PaintingDetailReq
import com.ys.dfmy.viewmodel.request.RequestHomeViewModel
import com.ys.dfmy.viewmodel.request.RequestMineViewModel
import com.ys.dfmy.viewmodel.request.RequestPaintingDetailViewModel
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import javax.imageio.ImageIO

/** Rules under the gallery, the detail and mine: paging of home and mine, failures as error states, AES bodies read back. */
@RunWith(RobolectricTestRunner::class)
class ListRulesTest {
    @get:Rule
    val backend = Backend()

    private fun <T> MutableLiveData<T>.after(send: () -> Unit): T {
        // Without clearing, the previous answer would satisfy the wait at once.
        value = null
        send()
        waitFor("answer") { value != null }
        return value!!
    }

    @Test
    fun homePagesFrom2OnEverySuccessMineFrom1OnNonEmptyPages() {
        // p1 to p24 belong to number "1" and p25 to number "2"; all 25 appear in the gallery.
        runBlocking { for (i in 1..25) apiService.paintingCreateUseText(AesReq(PaintingCreateUseTextReq("p$i", "", number = if (i == 25) "2" else "1").toString())) }
        val home = RequestHomeViewModel()
        fun home(refresh: Boolean) = home.newHuaLangList.after { home.getNewHuaLangList(refresh) }.listData.firstOrNull()?.title
        // Home reads from page 2 and pageNo rises after every success, the empty one too: page 2
        // starts with p15, page 3 with p5, page 4 is empty, leaving 5; a refresh resets it and one
        // load ends at 3.
        assertEquals(listOf("p15", "p5", null, 5), listOf(home(true), home(false), home(false), home.pageNo))
        assertEquals("p15" to 3, home(true) to home.pageNo)
        val mine = RequestMineViewModel()
        fun mine(refresh: Boolean) = mine.myWorksList.after { mine.getMyWorks(refresh, "1") }.listData.firstOrNull()?.title
        // Mine reads from page 1 and advances only on non-empty pages: p24, p14 and p4 lead pages
        // 1 to 3, and the empty page 4 leaves pageNo at 4.
        assertEquals(listOf("p24", "p14", "p4", null, 4), listOf(mine(true), mine(false), mine(false), mine(false), mine.pageNo))

        backend.after()
        // A failed load comes back as a non-success answer and leaves pageNo at 3.
        val failed = home.newHuaLangList.after { home.getNewHuaLangList(false) }
        assertEquals(false to 3, failed.isSuccess to home.pageNo)
        backend.before()
    }

    @Test
    fun createdWorkComesBackWithItsValuesAndAMissingOneIsRefused() {
        // The size 64x32 and number "7" are chosen so the stored work can be told apart and its
        // image measured.
        runBlocking { apiService.paintingCreateUseText(AesReq(PaintingCreateUseTextReq("a cat", "oil", width = 64, height = 32, number = "7").toString())) }
        val work = RequestMineViewModel().run { myWorksList.after { getMyWorks(true, "7") } }.listData.single()
        val vm = RequestPaintingDetailViewModel()
        // The detail is fetched by id with the work's title and update time, and its image
        // measures 64 by 32.
        val detail = (vm.paintingDetail.after { vm.paintingDetail(PaintingDetailReq("", work.title, work.updateTime, work.id)) } as ResultState.Success).data.single()
        val image = ImageIO.read(URL(detail.image))
        assertEquals(listOf("a cat", "a cat", "oil", 64, 32), listOf(work.title, detail.content, detail.type, image.width, image.height))
        // An unknown id 99 comes back as an Error state carrying the backend's refusal message.
        val refused = vm.paintingDetail.after { vm.paintingDetail(PaintingDetailReq("", "", "", 99)) } as ResultState.Error
        assertEquals("作品不存在", refused.error.errorMsg)
    }
}
