package com.dalnenia.shkmalls.stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlin.concurrent.thread
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the mall's backend (not the real service): a plain local HTTP server on 127.0.0.1,
 * on any free port. A request is answered first by the parts ([RewardAnswers], [DirectoryAnswers], [MemberAnswers]),
 * which compute the answer from the request and the data set ([StubData], stubs/backend/data); a GraphQL request
 * (a POST to [GRAPHQL_PATH]) that none answers is answered by its operation name
 * from stubs/backend/graphql/<operationName>.json; any other path is answered from
 * stubs/backend/rest/<path>.json. A request without a data file gets 404; a data file named <name>.<status>.json
 * (e.g. MyProfile.401.json, through [answerFiles]) is answered with that HTTP status. Data files are read from
 * the file system relative to the project root, so parts add their own files there. Addresses in the data that
 * name http://127.0.0.1/ (a shop's queueing domain) are answered with this server's own address, and {now} with the time of the request.
 */
class StubBackend(private val root: File = File("stubs/backend"), port: Int = 0) : AutoCloseable {
    private val server = MockWebServer()
    // Requests once answered: the server queues a request before its dispatcher has read the body.
    private val answered = java.util.concurrent.LinkedBlockingQueue<RecordedRequest>()

    /** The data set that the computed answers read and the writes change. */
    val data = StubData(File(root, "data"))

    // The parts that compute their answers from [data]; an operation that none answers is answered from its file.
    private val parts: List<Answers> = listOf(RewardAnswers(data), DirectoryAnswers(data), MemberAnswers(data))

    /** Operations that a test has answered from another data file (graphql/<file>.json), e.g. a refused refresh. */
    val answerFiles = java.util.concurrent.ConcurrentHashMap<String, String>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request).also { answered.add(request) }
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port)
    }

    /** The GraphQL endpoint to point the app's endpoint setting at. */
    val graphqlUrl: String get() = server.url(GRAPHQL_PATH).toString()

    /** The base URL that REST paths hang from. */
    val restUrl: String get() = server.url("/").toString()

    /** The next request the server received, in arrival order; null after [timeoutSeconds]. */
    fun takeRequest(timeoutSeconds: Long = 5): RecordedRequest? =
        answered.poll(timeoutSeconds, java.util.concurrent.TimeUnit.SECONDS)

    /** Forgets the writes that the app sent: the data set is read again from its files. */
    fun reset() = data.reset()

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        val graphql = path == GRAPHQL_PATH && request.method == "POST"
        val gson = if (graphql) JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject else null
        val stubRequest = StubRequest(path, gson?.get("operationName")?.takeUnless { it.isJsonNull }?.asString,
            gson?.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject(), request)
        if (stubRequest.operation?.let { answerFiles[it] } == null) {
            // A root without the data set (a test's own answer files) leaves each request to its files.
            try {
                synchronized(data) { parts.firstNotNullOfOrNull { it.answer(stubRequest) } }?.let { return it.withAddresses() }
            } catch (_: java.io.FileNotFoundException) {}
        }
        val file = if (graphql) {
            val name = stubRequest.operation
            name?.let { answerFiles[it] }?.let { File(root, "graphql/$it.json") } ?: File(root, "graphql/$name.json")
        } else {
            File(root, "rest/${path.trim('/')}.json")
        }
        if (!file.isFile) System.err.println("STUB404 ${file.path}")
        if (!file.isFile) return MockResponse().setResponseCode(404).setBody("no stub data: ${file.path}")
        val status = file.name.removeSuffix(".json").substringAfterLast('.', "").toIntOrNull() ?: 200
        return MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(file.readText()).withAddresses()
    }

    private fun MockResponse.withAddresses(): MockResponse = apply {
        if (headers["Content-Type"] == "application/json") getBody()?.readUtf8()?.let {
            setBody(it.replace("http://127.0.0.1/", restUrl).replace("{now}", NOW.format(java.time.LocalDateTime.now())))
        }
    }

    // MockWebServer's shutdown closes the socket at once, then waits for its connections' threads and gives up after
    // 5 s if one lingers (seen in CI after a call cut off mid-way, also past three waits): the test waits at most that
    // long for it and leaves a lingering thread to the JVM, as [forApp]'s server is.
    override fun close() {
        thread(isDaemon = true) { runCatching { server.shutdown() } }.join(5_000)
    }

    companion object {
        const val GRAPHQL_PATH = "/graphql"
        // "{now}" in a data file is the time of the request (a queue ticket's time of issue), as the shops' queue servers write it.
        private val NOW = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")

        /**
         * The backend of every test that starts App, on the port of shkmalls.baseUrl (surefire's
         * argLine sets it): BuildConfig.BASE_URL reads that setting once per class loader, whichever
         * test starts App first, so these tests share one server (it stops with the JVM).
         */
        val forApp: StubBackend by lazy { StubBackend(port = java.net.URI(System.getProperty("shkmalls.baseUrl")).port) }
    }
}
