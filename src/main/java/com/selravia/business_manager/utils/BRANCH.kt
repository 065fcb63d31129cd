package com.selravia.business_manager.utils

enum class BRANCH(val value: String) {
    SAAS("saas"), SHIAN("shian"), CFB("cfb"), FORNET("fornet"), CFB_REPAIR("cfb_repair")
}
