// Stand-in for the app's backend, NOT the real one: a small HTTP server that keeps everything in memory.
// No SMS is sent: the verification code is printed on this server's console instead.
// The painting model is not rebuilt: a created work's image is a plain solid-colour PNG of the asked size.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.ys.dfmy.app.util.AESUtil
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.random.Random

private const val PAGE_SIZE = 10
private val TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** A stored painting; [png] is served at /image/<id>.png. The title and the content are both the prompt. */
private class Work(val id: Int, val number: String, val prompt: String, val type: String, val updateTime: String, val png: ByteArray)

/** A refused request, answered as {"errorCode":code,"errorMsg":message,"data":null}. */
private class Refusal(val code: Int, message: String) : Exception(message)

/** The backend's API (see ApiService.kt) over HTTP on [port], all state in memory. */
class BackendServer(val port: Int = 8686) {
    /** Phone number -> last code sent to it. */
    val codes: MutableMap<String, String> = ConcurrentHashMap()

    private val works = mutableListOf<Work>()
    private val phoneUsers = mutableMapOf<String, String>() // number -> userid
    private val nameUsers = mutableMapOf<String, String>()  // username -> password
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private lateinit var server: HttpServer

    private val routes: Map<String, (String) -> Any?> = mapOf(
        "hualang/list" to { body -> list(aes(body)) },
        "painting/detail" to { body -> detail(aes(body)) },
        "painting/text" to { body -> create(aes(body), withImage = false) },
        "painting/image" to { body -> create(aes(body), withImage = true) },
        "user/sendCode" to { body -> sendCode(aes(body)) },
        "user/loginSimple" to { body -> loginSimple(aes(body)) },
        "user/register" to { body -> register(form(body)) },
        "user/login" to { body -> login(form(body)) },
    )

    fun start() {
        server = HttpServer.create(InetSocketAddress(port), 0)
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimStart('/')
            val imageId = Regex("image/(\\d+)\\.png").matchEntire(path)?.groupValues?.get(1)?.toIntOrNull()
            val png = synchronized(this) { works.find { it.id == imageId }?.png }
            when {
                ex.requestMethod == "GET" && png != null -> send(ex, "image/png", png)
                ex.requestMethod == "POST" && path in routes -> {
                    val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                    val answer = try {
                        answer(0, "", synchronized(this) { routes.getValue(path)(body) })
                    } catch (e: Refusal) {
                        answer(e.code, e.message ?: "", null)
                    } catch (e: Exception) {
                        answer(-1, "请求格式错误", null)
                    }
                    send(ex, "application/json; charset=utf-8", answer.toByteArray())
                }
                else -> ex.sendResponseHeaders(404, -1)
            }
        } finally {
            ex.close()
        }
    }

    private fun answer(code: Int, msg: String, data: Any?) =
        gson.toJson(mapOf("errorCode" to code, "errorMsg" to msg, "data" to data))

    private fun send(ex: HttpExchange, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** Decrypts an AES-wrapped body {"data":"<base64>"} into the request object. */
    private fun aes(body: String): JsonObject {
        val data = gson.fromJson(body, JsonObject::class.java).get("data").asString
        val cipher = Cipher.getInstance(AESUtil.TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AESUtil.KEY.toByteArray(), "AES"))
        val plain = cipher.doFinal(Base64.getDecoder().decode(data)).toString(Charsets.UTF_8)
        return gson.fromJson(plain, JsonObject::class.java)
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun JsonObject.str(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun JsonObject.int(name: String) = get(name).asInt
    private fun url(id: Int) = "http://localhost:${server.address.port}/image/$id.png"

    /** Newest first, [PAGE_SIZE] a page, pages from 1; number "" means everybody's works. */
    private fun list(r: JsonObject): List<Map<String, Any>> {
        val number = r.str("number")
        val page = works.asReversed().filter { number == "" || it.number == number }.chunked(PAGE_SIZE).getOrNull(r.int("page") - 1)
        return page.orEmpty().map { mapOf("id" to it.id, "title" to it.prompt, "updateTime" to it.updateTime, "image" to url(it.id)) }
    }

    private fun detail(r: JsonObject): List<Map<String, String>> {
        val work = works.find { it.id == r.int("id") } ?: throw Refusal(-1, "作品不存在")
        return listOf(mapOf("image" to url(work.id), "content" to work.prompt, "type" to work.type))
    }

    /** Stores a new work for r.number; its image is a solid PNG whose colour comes from the prompt. */
    private fun create(r: JsonObject, withImage: Boolean): Map<String, String> {
        val prompt = r.str("prompt")
        if (prompt.isBlank()) throw Refusal(-1, "描述不能为空")
        if (withImage) {
            val source = try { Base64.getMimeDecoder().decode(r.str("image")) } catch (e: IllegalArgumentException) { null }
            if (source == null || source.isEmpty()) throw Refusal(-1, "图片无效")
        }
        val id = works.size + 1
        works += Work(id, r.str("number"), prompt, r.str("type"), LocalDateTime.now().format(TIME_FORMAT), solidPng(r.int("width"), r.int("height"), prompt.hashCode()))
        return mapOf("url" to url(id))
    }

    private fun sendCode(r: JsonObject): Map<String, String> {
        val number = r.str("number")
        if (number.isBlank()) throw Refusal(-1, "手机号不能为空")
        val code = Random.nextInt(1000, 10000).toString()
        codes[number] = code
        println("code for $number: $code")
        return mapOf("number" to number)
    }

    /** Logs in by the last code sent; a number's first login makes its user. */
    private fun loginSimple(r: JsonObject): Map<String, Any> {
        val number = r.str("number")
        if (codes[number] != r.str("code")) throw Refusal(1001, "验证码错误")
        return mapOf("userid" to phoneUsers.getOrPut(number) { "u$number" }, "number" to number, "vip" to 0)
    }

    private fun register(f: Map<String, String>): Map<String, Any> {
        val name = f["username"].orEmpty()
        val password = f["password"].orEmpty()
        if (name.isBlank() || password.isEmpty()) throw Refusal(-1, "用户名和密码不能为空")
        if (name in nameUsers) throw Refusal(-1, "用户名已经被注册！")
        if (password != f["repassword"]) throw Refusal(-1, "两次输入的密码不一致")
        nameUsers[name] = password
        return emptyMap()
    }

    private fun login(f: Map<String, String>): Map<String, Any> {
        val name = f["username"].orEmpty()
        if (name.isEmpty() || nameUsers[name] != f["password"]) throw Refusal(-1, "账号密码不匹配！")
        return mapOf("userid" to name, "number" to "", "vip" to 0)
    }
}

/** A PNG of width x height filled with the colour [rgb]. */
private fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    image.setRGB(0, 0, width, height, IntArray(width * height) { rgb }, 0, width)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

fun main(args: Array<String>) {
    val server = BackendServer(args.getOrNull(0)?.toInt() ?: 8686)
    server.start()
    println("backend stand-in listening on http://localhost:${server.port}/")
}
