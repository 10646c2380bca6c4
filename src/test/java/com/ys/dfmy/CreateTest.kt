/*
 * Drives the painting flow through the real MainActivity and checks the outcome against the
 * backend itself. Each test reaches the painting screen with openPainting and acts through find
 * and click on whichever fragment is shown at that moment. create taps the create button, checks
 * the success toast and then waits until page 1 of the account's works holds the expected total.
 * works, detail and size query the backend over apiService and read the stored image, so
 * assertions see what was saved, not only what the UI shows. login caches the user that creating
 * requires.
 */
package com.ys.dfmy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.app.util.CacheUtil
import com.ys.dfmy.data.model.bean.*
import com.ys.dfmy.ui.activity.MainActivity
import com.ys.dfmy.ui.fragment.MainFragment
import com.ys.dfmy.ui.fragment.mine.MineFragment
import com.ys.dfmy.ui.fragment.painting.PaintingFragment
import com.ys.dfmy.ui.fragment.paintingDetail.PaintingDetailFragment
import com.ys.dfmy.ui.fragment.register.RegisterFragment
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.ext.nav
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

/** Create from text, from an image, make the same, the canvas sizes and the suggestion groups. */
@RunWith(RobolectricTestRunner::class)
class CreateTest {
    @get:Rule
    val backend = Backend()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the activity is built inside the test after the Backend rule has run, and after
     * login() in tests that log in first.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val me = "13900000000"

    /**
     * Looks the id up in the view of the fragment shown right now; the !! fails the test at once
     * if that view lacks it.
     */
    private fun <T : View> find(id: Int): T = main.shownFragment().requireView().findViewById<T>(id)!!
    private fun click(id: Int) = find<View>(id).performClick()
    private fun prompt(s: String) = find<EditText>(R.id.painting_text_content).setText(s)
    /**
     * Compares the latest toast with the string resource, so a toast from an earlier step would
     * fail it.
     */
    private fun toast(res: Int) = assertEquals(app.getString(res), ShadowToast.getTextOfLatestToast())
    private fun login() = CacheUtil.setUser(UserInfo("u", me, 0))
    /**
     * Navigates up from the shown fragment, then waits until the one shown is an instance of to.
     */
    private fun back(to: Class<*>) = main.shownFragment().nav().navigateUp().also { waitFor("back") { to.isInstance(main.shownFragment()) } }
    /**
     * Reads page 1 of the works stored for number straight from the backend, with the request sent
     * as the AesReq of its toString.
     */
    private fun works(number: String = me) = runBlocking { apiService.huaLangList(AesReq(HuaLangInfoReq(1, number).toString())) }.data
    private fun detail(id: Int) = runBlocking { apiService.paintingDetail(AesReq(PaintingDetailReq("", "", "", id).toString())) }.data[0]
    /**
     * Downloads the work's image and formats its pixel size; a 384-wide, 512-high image gives
     * "384x512".
     */
    private fun size(work: HuaLangInfo) = ImageIO.read(URL(work.image)).run { "${width}x$height" }

    private fun openPainting() {
        waitFor("main") { main.shownFragment() is MainFragment }
        click(R.id.home_bottombar_create)
        waitFor("painting") { main.shownFragment() is PaintingFragment }
    }

    /**
     * count is the total expected on page 1 afterwards, not how many this call adds: the third
     * create in a row passes 3.
     */
    private fun create(count: Int) {
        click(R.id.painting_create)
        toast(R.string.painting_create_result)
        waitFor("work stored") { works().size == count }
    }

    @Test
    @Config(qualifiers = "h1000dp") // the mine page's header fills the default screen
    fun createsFromText() {
        openPainting()
        val styles = find<RecyclerView>(R.id.painting_styles)
        // The style grid has three columns and one cell per entry of painting_style_titles.
        assertEquals(3, (styles.layoutManager as GridLayoutManager).spanCount)
        assertEquals(app.resources.getStringArray(R.array.painting_style_titles).size, styles.adapter!!.itemCount)
        // The visible cover marks the selected style; at the start only the first cell shows it.
        fun covers() = (0..2).map { styles.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.item_painting_style_image_cover)!!.visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), covers())
        // Tapping the third cell moves the cover there and hides it on the first.
        styles.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("selection") { covers() == listOf(View.GONE, View.GONE, View.VISIBLE) }

        // With no cached user, creating opens the register screen; logging in and going back
        // returns to painting.
        click(R.id.painting_create)
        waitFor("register") { main.shownFragment() is RegisterFragment }
        login()
        back(PaintingFragment::class.java)
        // With the prompt still empty, creating only shows painting_create_msg1.
        click(R.id.painting_create)
        toast(R.string.painting_create_msg1)

        // The second canvas yields a 384x512 image, and tapping the third suggestion copies its
        // text into the prompt.
        click(R.id.painting_canvas_root2)
        click(R.id.painting_type3)
        val text = find<TextView>(R.id.painting_type3).text.toString()
        assertEquals(text, find<EditText>(R.id.painting_text_content).text.toString())
        create(1)
        val work = works()[0]
        assertEquals(text, work.title)
        assertEquals("384x512", size(work))
        // The stored detail's type is the title of the style selected at position 2.
        assertEquals(app.resources.getStringArray(R.array.painting_style_titles)[2], detail(work.id).type)

        // The new work's title then shows up on the mine tab, found among the child fragments of
        // MainFragment.
        back(MainFragment::class.java)
        click(R.id.home_bottombar_mine_root)
        waitFor("work on mine page") {
            main.shownFragment().childFragmentManager.fragments.firstOrNull { it is MineFragment }?.view
                ?.findViewById<TextView>(R.id.item_new_hualang_title)?.text == text
        }
    }

    @Test
    fun canvasSizesAndSuggestionGroups() {
        login()
        openPainting()
        // Suggestions show four at a time and refresh swaps between the first four and the rest,
        // so these asserts hold only if painting_types has eight entries.
        val types = app.resources.getStringArray(R.array.painting_types).toList()
        fun shown() = listOf(R.id.painting_type1, R.id.painting_type2, R.id.painting_type3, R.id.painting_type4).map { find<TextView>(it).text.toString() }
        assertEquals(types.take(4), shown())
        click(R.id.painting_type_refresh)
        assertEquals(types.drop(4), shown())
        click(R.id.painting_type_refresh)
        assertEquals(types.take(4), shown())

        // The default canvas and the first canvas both give 512x512 and the third gives 286x512;
        // the prompt stays "p" for all three.
        prompt("p")
        create(1)
        click(R.id.painting_canvas_root3)
        create(2)
        click(R.id.painting_canvas_root1)
        create(3)
        assertEquals(listOf("512x512", "286x512", "512x512"), works().reversed().map { size(it) })
    }

    @Test
    fun createsFromAPickedImage() {
        login()
        openPainting()
        // The image type hides the canvas row and shows the picture picker in its place.
        click(R.id.painting_type_image)
        assertEquals(View.GONE, find<View>(R.id.painting_canvas_root).visibility)
        assertEquals(View.VISIBLE, find<View>(R.id.painting_select_image_root).visibility)
        prompt("a cat")
        // A prompt without a picked picture gives painting_create_msg2 and creates nothing.
        click(R.id.painting_create)
        toast(R.string.painting_create_msg2)

        // Taps the picker, takes the ACTION_PICK request the screen started for a result, serves
        // bytes under content URI n, and returns that URI with RESULT_OK.
        fun pickPicture(n: Int, bytes: ByteArray) {
            click(R.id.painting_select_image_root)
            val pick = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_PICK, pick.action)
            val uri = Uri.parse("content://pictures/$n")
            shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        }
        ShadowBitmapFactory.setAllowInvalidImageData(false) // as a device: what does not decode gives null
        // Bytes that do not decode leave the cover hidden once the main looper has run.
        pickPicture(1, "not a picture".toByteArray())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, find<View>(R.id.painting_select_image_cover).visibility)
        // An 8x8 PNG written by ImageIO does decode, so the cover appears.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        pickPicture(2, png.toByteArray())
        waitFor("picture shown") { find<View>(R.id.painting_select_image_cover).visibility == View.VISIBLE }
        create(1)
        assertEquals("a cat", works()[0].title)
    }

    @Test
    fun makesTheSameFromADetail() {
        // Stores a work for another account directly, so the opened detail is not the user's and
        // works() for me starts empty.
        runBlocking { apiService.paintingCreateUseText(AesReq(PaintingCreateUseTextReq("sea", "水彩", number = "other").toString())) }
        waitFor("main") { main.shownFragment() is MainFragment }
        // Opens the detail with that work as its huaLangInfo argument; loaded requires both the
        // fragment and its description showing the prompt.
        main.shownFragment().nav().navigate(R.id.action_homeFragment_to_paintingDetailFragment, bundleOf("huaLangInfo" to works("other")[0]))
        fun loaded() = main.shownFragment() is PaintingDetailFragment && find<TextView>(R.id.painting_detail_desc).text == "sea"
        waitFor("detail") { loaded() }
        // Without a cached user, the right button opens register first.
        click(R.id.painting_detail_btnright)
        waitFor("register") { main.shownFragment() is RegisterFragment }
        login()
        // After logging in, going up reloads the same detail.
        main.shownFragment().nav().navigateUp()
        waitFor("detail again") { loaded() }
        // Now the right button makes a copy for me whose detail keeps the prompt and type and uses
        // the image stored for the copy.
        click(R.id.painting_detail_btnright)
        waitFor("work stored") { works().size == 1 }
        assertEquals(PaintingDetailInfo(works()[0].image, "sea", "水彩"), detail(works()[0].id))
    }
}
