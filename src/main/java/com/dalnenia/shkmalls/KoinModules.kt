/*
 * Merges every module from Modules.getModules() into the single module that KoinSetup registers.
 */
package com.dalnenia.shkmalls

import org.koin.dsl.module

object KoinModules {

    val module = module { includes(Modules.getModules()) }

}
