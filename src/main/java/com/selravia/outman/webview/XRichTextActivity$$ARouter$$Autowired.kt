/*
 * Fills richTextId and richTextType from the activity's intent extras. When an extra is absent,
 * the field's current value is kept as the default.
 */
package com.selravia.outman.webview

import com.alibaba.android.arouter.facade.template.ISyringe

class `XRichTextActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute: XRichTextActivity = `object` as XRichTextActivity
        substitute.richTextId = substitute.getIntent().getLongExtra("xrichtext_id", substitute.richTextId)
        substitute.richTextType = substitute.getIntent().getIntExtra("xrichtext_type", substitute.richTextType)
    }
}
