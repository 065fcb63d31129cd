/*
 * Shows the user agreement: onCreate inflates the layout and sets the default status bar color,
 * then puts the full text of the bundled user_agreement.txt asset into the content TextView.
 */
package com.selravia.outman.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.utils.DateUtils2;
import com.selravia.outman.saas.R;

import java.io.IOException;
import java.io.InputStream;
import com.selravia.business_manager.utils.AvatarHelper;

/**
 * 用户协议。
 */
public  class UserAgreementActivity extends BaseActivity {

	/**
	 * 从asset文件夹中读取文件内容
	 * @return 返回读取的String
	 */
	public String readUserAgreement(Context context){
		String resultString =null;
		InputStream is=null;
		try {
			is = context.getResources().getAssets().open("user_agreement.txt");
			// available() is taken as the whole asset size, a single read fills the buffer, and
			// the bytes are decoded with the platform default charset; if open throws, the result
			// stays null.
			int size=is.available();
			byte[] buffer=new byte[size];
			is.read(buffer);
			resultString= new String(buffer);

		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			try {
				is.close();
			}catch (IOException e){
				e.printStackTrace();
			}
		}
		return resultString;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.user_agreement_act);

		AvatarHelper.setStatusBarDefaultColor(this);

		((TextView)findViewById(R.id.tv_content)).setText(readUserAgreement(this));

	}
}
