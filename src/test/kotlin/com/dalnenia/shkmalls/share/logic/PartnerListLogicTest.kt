package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import android.app.Application
import app.datastore2.LanguageDataStore
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.stubs.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The partner accounts of the member page from the stand-in backend's PartnerListQuery answer:
 * a linked account stays linked; an unlinked one binds through its own link, else through its
 * brand's default link in the app's language, else shows no status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerListLogicTest {
    private val backend = StubBackend()
    private val language = LanguageDataStore()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single<ApolloClient>(named("optionalAuth")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                single { SharedRequestRepositoryImpl() }
                single { language }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun bindingStatusAndLinkFollowThePartnerRules() = runBlocking {
        language.languageFlow.value = Language.EN

        val partners = PartnerListLogic().fetchPartnerList()

        assertEquals(listOf(5, 6, 7, 41), partners.map { it.id })
        assertEquals(listOf(BindingStatus.LINKED, BindingStatus.NOT_LINKED, BindingStatus.NO_STATUS, BindingStatus.NOT_LINKED), partners.map { it.bindingStatus })
        assertEquals("https://127.0.0.1/bind/5", partners[0].accountBindingLink)
        // SMT has no link from the API: its default link takes the app's language.
        assertEquals("https://www.mall.example/partner/smt/binding?lang=en", partners[1].accountBindingLink)
        // An empty link of a brand with no default counts as none.
        assertEquals(null, partners[2].accountBindingLink)
    }
}
