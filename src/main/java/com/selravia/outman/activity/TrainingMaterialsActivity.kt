/*
 * One activity class serves every level of the directory tree. The top level starts without
 * extras, waits for the sticky MenuItem event and uses the menu's unionMenuId as directoryId. Each
 * folder level is started by this class with directory, folder and title extras and loads straight
 * away. Loaded items get a FileType when the server sent none. open() then picks the viewer from
 * that type and from whether a copy is already in the download directory.
 */
package com.selravia.outman.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.nitrico.lastadapter.Type
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.FileFolderItemBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.adapter.LastAdapterManager
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImagePreviewDeletActivity
import com.selravia.outman.models.DirectoryListModel
import com.selravia.outman.models.DownloadType
import com.selravia.outman.models.FileFolderArrayItem
import com.selravia.outman.models.FileType
import com.selravia.outman.models.MenuItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.HtmlLinkHelper
import kotlinx.android.synthetic.main.activity_work_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * Training materials: lists one folder of the menu's directory (directoryList); a folder opens the
 * same screen one level down, a video plays, an image is previewed, other files are downloaded and opened.
 */
@Route(path = "/selravia/training_materials_act")
class TrainingMaterialsActivity : BaseActivity() {
    companion object {
        /**
         * Key under which the item is passed to the player, reader and download screens; unlike
         * the other keys, it is public.
         */
        const val fileItemExtra = "file_folder_item"
        private const val directoryExtra = "directory_id"
        private const val folderExtra = "folder_id"
        private const val titleExtra = "title"
    }

    /**
     * Carries directoryId and folderId for every directoryList call. A folder screen receives its
     * parent's directoryId.
     */
    private val submitModel = DirectoryListModel.SubmitModel()
    private lateinit var manager: LastAdapterManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        toolbar.setLeftOnClickListener(View.OnClickListener { finish() })
        toolbar.setRightInVisible()
        include.visibility = View.GONE
        manager = LastAdapterManager(rlv_work_list)
        manager.registerType(FileFolderArrayItem::class.java, Type<FileFolderItemBinding>(R.layout.file_item).apply {
            onBind {
                val item = it.binding.fileFolderArrayItem!!
                it.binding.superTextView.setLeftString(item.name)
                // The icon comes from the item's FileType, which load fills in when the server
                // sent none, and sits 8dp from the text.
                it.binding.superTextView.setDefaultDrawable(it.binding.superTextView.leftTextView, resources.getDrawable(item.fileType!!.iconRes), null, DisplayUtils.dpToPx(8f), -1, -1)
                it.binding.superTextView.setOnClickListener { open(item) }
            }
        })
        // The folder extra marks a nested screen: its ids arrive in the intent, so it loads at
        // once. The top screen instead waits for the MenuItem event.
        if (intent.hasExtra(folderExtra)) {
            submitModel.directoryId = intent.getLongExtra(directoryExtra, 0)
            submitModel.folderId = intent.getLongExtra(folderExtra, 0)
            toolbar.setTitle(intent.getStringExtra(titleExtra) ?: "")
            load()
        } else {
            // Registering delivers a MenuItem that was already posted as sticky, so it does not
            // matter whether the post happens before or after this screen starts.
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the top screen registered, so nested screens skip unregistering.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveMenu(menu: MenuItem) {
        // The sticky event is removed once it is used, so a later top-level screen only reacts to
        // a newly posted menu.
        EventBus.getDefault().removeStickyEvent(menu)
        toolbar.setTitle(menu.menuName)
        submitModel.directoryId = menu.unionMenuId
        load()
    }

    private fun load() {
        RetrofitClient.getApiService().directoryList(submitModel)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<DirectoryListModel>(this) {
                override fun onNext(t: DirectoryListModel) {
                    super.onNext(t)
                    val list = t.fileFolderArray ?: emptyList()
                    // A type equal to FileType.Folder.type gives Folder. A file such as
                    // "guide.pdf" is looked up by "pdf", and a name without a dot passes the empty
                    // default to findBy.
                    list.forEach {
                        if (it.fileType == null) it.fileType =
                            if (it.type == FileType.Folder.type) FileType.Folder else FileType.findBy(it.name.substringAfterLast('.', ""))
                    }
                    // A null list counts as empty, which shows "暂无资料" and clears the rows.
                    iv_empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    iv_empty.text = "暂无资料"
                    manager.notifyDataChange(list)
                }
            })
    }

    private fun open(item: FileFolderArrayItem) {
        // As HtmlLinkHelper: a file already in the download directory opens at once.
        val local = File(HtmlLinkHelper.downloadDir, Uri.parse(item.fileUrl).lastPathSegment ?: item.name)
        // The local name is the url's last path segment, so ".../files/a.pdf" gives "a.pdf", and
        // the item name is used when the url has no segment. An existing file marks the item
        // downloaded and points filePath at it.
        if (local.exists()) {
            item.downloadType = DownloadType.Downloaded.type
            item.filePath = local.absolutePath
        }
        when {
            // A folder starts a new instance of this screen one level down. It passes on the
            // current directoryId along with the folder's id, and uses the folder's name as the
            // title.
            item.fileType == FileType.Folder -> startActivity<TrainingMaterialsActivity>(
                directoryExtra to submitModel.directoryId, folderExtra to item.folderId, titleExtra to item.name
            )
            // Videos never go through the download screen; they play either the local copy or the
            // url.
            item.fileType == FileType.MP4 -> {
                // with a known size the player reads filePath; not downloaded, it streams the url
                if (!local.exists()) item.filePath = item.fileUrl
                startActivity<VideoPlayerActivity>(fileItemExtra to item)
            }
            // Images are previewed from the url as a one-item list at position 0, with deleting
            // turned off. A local copy is not used.
            item.fileType == FileType.Image -> startActivity<ImagePreviewDeletActivity>(
                "extra_from_items" to true, "PARAM_CAN_DEL" to false, "selected_image_position" to 0,
                "extra_image_items" to arrayListOf(ImageItem().apply { url = item.fileUrl; path = item.fileUrl })
            )
            // The order of branches matters. Any file that is not a folder, video or image and is
            // not yet on disk goes to the download screen, so audio and other files reach their
            // viewers only once they are downloaded.
            !local.exists() -> startActivity<TrainFileDownloadActivity>(fileItemExtra to item)
            // A downloaded MP3 plays in the audio player, and every other downloaded file opens in
            // the file reader.
            item.fileType == FileType.MP3 -> startActivity<AudioPlayerActivity>(fileItemExtra to item)
            else -> startActivity<TrainingMaterialsFileReaderActivity>(fileItemExtra to item)
        }
    }
}
