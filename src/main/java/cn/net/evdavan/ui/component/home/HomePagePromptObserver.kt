/*
 * Turns HomeFragment.observeHomePagePrompt into a function value that passes each prompt item,
 * null included, straight through.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.HomePagePromptDTO

internal class HomePagePromptObserver(private val receiver: HomeFragment) : (HomePagePromptDTO.PromptItem?) -> Unit {
    override fun invoke(p1: HomePagePromptDTO.PromptItem?) {
        receiver.observeHomePagePrompt(p1)
    }
}
