/*
 * Starts an app version check whose response goes to a new UpgradeCallback; one shared instance is
 * created lazily on first access through instance.
 */
package c.n.a.f.storage

import app.common.api.CommonRepository

/**
 * 检查更新
 */
class UpgradeChecker {

    fun check() {
        val commonRepository = CommonRepository()
        commonRepository.checkAppVersion(UpgradeCallback())
    }

    companion object {
        @JvmStatic
        val instance: UpgradeChecker
            get() = SingletonHolder.checker
    }

    private object SingletonHolder {
        val checker = UpgradeChecker()
    }

}
