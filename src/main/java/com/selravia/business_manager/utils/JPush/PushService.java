/*
 * Extends the JPush JCommonService with no added members or overrides.
 */
package com.selravia.business_manager.utils.JPush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
