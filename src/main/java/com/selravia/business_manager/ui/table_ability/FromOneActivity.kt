/*
 * Shows a set of sub-form kinds as a tab strip above a ViewPager, with one FromOneFragment per
 * kind, and collects image and advice edits through one shared AuditImageHelper. onCreate reads
 * the models from the intent and gives every problem a running resultCode. It builds one AuditInfo
 * per leaf problem, then wires up the tabs, pager and toolbar; the pager adapter is set last, and
 * the first page is applied in a posted task. The toolbar's right button copies audit edits back
 * into the models. It then either saves them through mSaver when problemId is 0, or returns them
 * to the caller with result code 1000. When a nested screen returns that result under request
 * 2088, its models are spliced into the matching problem, and that problem's status is recomputed
 * and saved.
 */
package com.selravia.business_manager.ui.table_ability

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selravia.outman.saas.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.custom_view.AuditInfo
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.ExecuteImgMapper
import com.selravia.business_manager.utils.LogUtils
import com.lzy.imagepicker.bean.ImageItem
import kotlinx.android.synthetic.main.activity_ability_check_from_one.*
import org.jetbrains.anko.backgroundResource

class FromOneActivity : BaseActivity() {
    /**
     * Forms shown, one per tab and pager page. They are read from the intent in onCreate and
     * changed in place by the numbering pass, syncAuditInfo and onActivityResult.
     */
    lateinit var mProblemModels: ArrayList<SubFormKindModel>
    /**
     * Shared with every page fragment, so the AuditInfo entries added here and the edits made on
     * any page all live in one list.
     */
    lateinit var mAuditLayoutManager: AuditImageHelper
    /**
     * Left padding of the tab strip, also added back in scrollToTab; set once in onCreate.
     */
    private var scrollOffset: Int = 0;
    var subFormId: Long = 0
        private set
    /**
     * Zero means this screen edits a top-level form and saves on confirm; otherwise the edited
     * forms are handed back to the caller under this ID.
     */
    var problemId: Long = 0
        private set
    var fileName: String? = null
        private set
    /**
     * Page opened first, applied by the task posted at the end of onCreate.
     */
    var pageIndex: Int = 0
        private set
    lateinit var mAdapter: ProblemPagerAdapter;
    val tag = "FromOneActivity";
    /**
     * Each tab's tag holds its position from addTab, so the Int cast picks the page. Changing the
     * page also fires onPageSelected, which redoes the highlight.
     */
    private val tabClickListener = View.OnClickListener({
        scrollToTab(it)
        vp.setCurrentItem(it.tag as Int, true);
    });

    /**
     * Reads the same extra keys and result code 1000 that this class's toolbar handler sends back.
     * It then looks for the problem or sub-problem whose ID matches the returned problem ID.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2088 && resultCode == 1000) {
            data?.let {
                val models =
                        data.getParcelableArrayListExtra<SubFormKindModel>("AbilityCheckFromOneActivity_result");
                val problemID =
                        data.getLongExtra("AbilityCheckFromOneActivity_problem_id", 0);
                // A zero ID or an empty list leaves both the models and the current page
                // untouched.
                if (problemID != 0L && models.size != 0) {
                    for (problemForm in mProblemModels) {
                        //每个对象
                        for (problem in problemForm.problemArray) {
                            if (problem.isSubProblem) {
                                for (subProblem in problem.subProblemArray) {
                                    if (subProblem.subProblemID == problemID) {
                                        if (subProblem.isSubList) {
                                            // The returned list replaces the old sub-list contents
                                            // in place, so mProblemModels sees the change without
                                            // any reassignment.
                                            val subFormKindArray = subProblem.subListObject.subFormKindArray
                                            subFormKindArray.clear();
                                            subFormKindArray.addAll(models as Collection<SubFormKindModel>);
                                            //判断完成的问题数,和通过的问题数
                                            val donePmCount = models.sumBy {
                                                it.problemArray.count {
                                                    !it.isDone
                                                }
                                            };
                                            //判断是否有未完成
                                            if (donePmCount > 0) {
                                                subProblem.isDone = (false);
                                            } else {
                                                // Counts nested problems that are N/A or not passed.
                                                // Example: three done items, one of them marked
                                                // isNa, give 1, so the parent gets setNo. Only when
                                                // every item is passed and not N/A does it get
                                                // setYes.
                                                val passPmCount = models.sumBy {
                                                    it.problemArray.count {
                                                        !(!it.isNa && (it.isPass))
                                                    }
                                                };
                                                if (passPmCount > 0) {
                                                    subProblem.setNo();
                                                } else {
                                                    subProblem.setYes();
                                                }
                                            }

                                        }
                                    }
                                    // Saves the whole model tree under subFormId, not just the
                                    // changed sub-problem.
                                    mSaver.updateSubFormKinds(subFormId, mProblemModels);
                                }
                            } else {
                                // Same recomputation as the sub-problem branch, applied to a
                                // top-level problem that owns a sub-list.
                                if (problem.isSubList && (problem.problemID == problemID)) {
                                    val subFormKindArray = problem.subListObject.subFormKindArray
                                    subFormKindArray.clear();
                                    subFormKindArray.addAll(models as Collection<SubFormKindModel>);
                                    //判断完成的问题数,和通过的问题数
                                    val donePmCount = models.sumBy {
                                        it.problemArray.count {
                                            !it.isDone
                                        }
                                    };
                                    //判断是否有未完成
                                    if (donePmCount > 0) {
                                        problem.isDone = (false);
                                    } else {
                                        val passPmCount = models.sumBy {
                                            it.problemArray.count {
                                                !(!it.isNa && (it.isPass))
                                            }
                                        };
                                        if (passPmCount > 0) {
                                            problem.setNo();
                                        } else {
                                            problem.setYes();
                                        }
                                    }
                                    mSaver.updateSubFormKinds(subFormId, mProblemModels);
                                }
                            }
                        }
                    }
                    // Redraws the page the pager last made primary; mCurrentFragment is only
                    // assigned in setPrimaryItem.
                    mAdapter.mCurrentFragment.refreshAdapter()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_check_from_one)
        AvatarHelper.setStatusBarDefaultColor(this)
        //清空结果码
        IndexHolder.index = 0
        mAuditLayoutManager = AuditImageHelper(this);
        mAuditLayoutManager.pictureFlagD = (true)
        scrollOffset =
                DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(105.0f);
        scrollview.setPadding(scrollOffset, 0, 0, 0);
        //处理传递过来的数据
        mProblemModels = intent.getParcelableArrayListExtra("AbilityCheckFromOneActivity_problem_models");
        subFormId = intent.getLongExtra("AbilityCheckFromOneActivity_subform_id", 0L);
        problemId = intent.getLongExtra("AbilityCheckFromOneActivity_problem_id", 0);
        fileName = intent.getStringExtra("FromOneActivity_file_name");
        pageIndex = intent.getIntExtra("FromOneActivity_page_index", 0);
        //是单模组的时候
        if (mProblemModels.size == 1) {
            // With a single form there is nothing to switch between, so the tab strip is hidden.
            scrollview.visibility = View.GONE;
        } else {
            scrollview.visibility = View.VISIBLE;
        }
        //充满该表头
        for (index in 0..(mProblemModels.size - 1)) {
            //充满table头
            val problemForm = mProblemModels[index];
            // One tab per form, in list order, so the tab index equals the pager position.
            addTab(index, "no_content" to problemForm.kindName);
            //取结果码
            val problems = problemForm.problemArray;
            // The numbering walks forms, problems, sub-problems, sub-list kinds and their problems
            // in order, adding one at each step. Forms and sub-list kinds use up a number without
            // storing it. Example: with the counter reset to 0, a first form of two plain problems
            // gives the form 1 and the problems 2 and 3, and the next form starts at 4.
            IndexHolder.index = IndexHolder.index + 1
            for (problem in problems) {
                IndexHolder.index = IndexHolder.index + 1
                problem.resultCode = IndexHolder.index;
                if (problem.isSubProblem) {
                    for (subProblem in problem.subProblemArray) {
                        IndexHolder.index = IndexHolder.index + 1
                        subProblem.resultCode = IndexHolder.index;
                        if (subProblem.isSubList) {
                            val subListObject = subProblem.subListObject;
                            for (subFormKind in subListObject.subFormKindArray) {
                                IndexHolder.index = IndexHolder.index + 1
                                IndexHolder.index;
                                for (pm in subFormKind.problemArray) {
                                    IndexHolder.index = IndexHolder.index + 1
                                    pm.resultCode = IndexHolder.index;
                                    // Sub-list items each get their own AuditInfo, while the
                                    // sub-problem that holds the sub-list gets none.
                                    addAuditInfo(pm.problemID, pm.description, pm.executeImgArr, pm.resultCode);
                                }
                            };
                        } else {
                            // Leaf sub-problem: its resultCode is passed on as the AuditInfo's
                            // maxCount.
                            addAuditInfo(subProblem.subProblemID, subProblem.description, subProblem.executeImgArr, subProblem.resultCode);
                        }
                    }
                } else {
                    if (problem.isSubList) {
                        val subListObject = problem.subListObject;
                        for (subFormKind in subListObject.subFormKindArray) {
                            IndexHolder.index = IndexHolder.index + 1
                            IndexHolder.index;
                            for (pm in subFormKind.problemArray) {
                                IndexHolder.index = IndexHolder.index + 1
                                pm.resultCode = IndexHolder.index;
                                addAuditInfo(pm.problemID, pm.description, pm.executeImgArr, pm.resultCode);
                            }
                        };
                    } else {
                        //这里的init
                        addAuditInfo(problem.problemID, problem.description, problem.executeImgArr, problem.resultCode);
                    }
                }
            }
        }
        // Keeps the tab highlight in step with both swipes and code-driven page changes.
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                highlightTab(position);
            }

        });
        // Posted, so it runs after onCreate returns, by which time vp.adapter has been assigned at
        // the end of onCreate.
        vp.post({
            highlightTab(pageIndex)
            vp.setCurrentItem(pageIndex, false);
            LogUtils.logError(tag, "onCreate --> set InitialIndex" + pageIndex);

        });
        // Both branches first copy the shared audit edits back into mProblemModels. A top-level
        // screen then saves and closes; a nested one returns the forms and its problemId as result
        // 1000, in the form onActivityResult here expects.
        toolbar.setRightOnClickListener(View.OnClickListener({
            if (problemId == 0L) {
                syncAuditInfo()
                mSaver.updateSubFormKinds(subFormId, mProblemModels);
                this.finish();
            } else {
                syncAuditInfo()
                val intentParam = Intent();
                intentParam.putParcelableArrayListExtra(
                        "AbilityCheckFromOneActivity_result",
                        mProblemModels
                );
                intentParam.putExtra(
                        "AbilityCheckFromOneActivity_problem_id",
                        problemId
                );
                this.setResult(1000, intentParam);
                finish();
            }
        }));
        val supportFragmentManager = supportFragmentManager
        // Set last, after mProblemModels and the audit list are filled, because getCount and
        // getItem read them.
        mAdapter = ProblemPagerAdapter(supportFragmentManager);

        vp.adapter = mAdapter
    }


    /**
     * Gives the tab at position the finished background and every other tab the processing one,
     * then scrolls the chosen tab into view. A position past the last tab only resets all tabs.
     */
    fun highlightTab(position: Int) {
        val childContainer = scrollview_container;

        val last = childContainer.childCount - 1;
        if (last >= 0) {
            for (index in 0..last) {
                val view = childContainer.getChildAt(index);
                if (position == index) {
                    val tvindex = view.findViewById<TextView>(R.id.tv_index);
                    tvindex.backgroundResource = R.drawable.icon_task_index_finish;
                    scrollToTab(view)
                } else {
                    val tvindex = view.findViewById<TextView>(R.id.tv_index);
                    tvindex.backgroundResource = R.drawable.icon_task_index_processing;
                }
            }
        }
    }

    /**
     * Wraps one leaf problem as an AuditInfo, converting its images to picker ImageItems. This is
     * the only place entries are added, so the list follows the numbering order of onCreate.
     */
    private fun addAuditInfo(auditId: Long, advise: String?, executeImgs: List<ExecuteImg>, maxCount: Int) {
        val imageItems = arrayListOf<ImageItem>();
        for (executeImg in executeImgs) {
            imageItems.add(executeImg.asImageItem())
        }
        val auditInfo = AuditInfo(auditId, false, advise, imageItems);
        auditInfo.maxCount = (maxCount);
        mAuditLayoutManager.auditInfoList.add(auditInfo);
    }

    private fun scrollToTab(v: View) {
        // Aims to put the tab's centre at mid-screen, taking the strip's left padding into
        // account. Example: screen 1080, offset 225, tab left 400 and width 210 give 400 − 540 +
        // 105 + 225 = 190.
        val scrollX: Int =
                v.left - DisplayUtils.getScreenWidth() / 2 + v.width / 2 + scrollOffset;
        scrollview.smoothScrollTo(scrollX, 0);
    }

    /**
     * 功能：
     * 1.同步数据
     */
    private fun syncAuditInfo() {
        // For each audit entry, overwrites the images and description of the top-level problem or
        // sub-problem with the same ID. A null advise becomes an empty description. Problems
        // nested inside sub-lists are not visited here.
        mAuditLayoutManager.auditInfoList.forEach {
            for (form in mProblemModels) {
                for (problem in form.problemArray) {
                    if (problem.isSubProblem) {
                        for (subProblem in problem.subProblemArray) {
                            if (subProblem.subProblemID == it.auditId) {
                                subProblem.executeImgArr.clear()
                                subProblem.executeImgArr.addAll(it.imageItems.map {
                                    ExecuteImgMapper.toExecuteImg(it)
                                });
                                subProblem.description = it.advise ?: "";
                            }
                        }
                    } else {
                        if (problem.problemID == it.auditId) {
                            problem.executeImgArr.clear()
                            problem.executeImgArr.addAll(it.imageItems.map {
                                ExecuteImgMapper.toExecuteImg(it)
                            });
                            problem.description = it.advise ?: "";
                        }
                    }
                }
            }
        }
    }

    /**
     * Built on first use, which comes after onCreate has read fileName; a null name is passed as
     * an empty string.
     */
    val mSaver by lazy {
        AbilityFileHelper(
                fileName ?: ""
        );
    }

    /**
     * The label comes from splitting title.second on ".": "3.Safety" gives index 3 and title
     * Safety, "Safety" gives * and Safety, and three or more parts leave both fields blank.
     */
    fun addTab(index: Int, title: Pair<String, String>) {
        val view =
                LayoutInflater.from(this)
                        .inflate(R.layout.item_table_category, scrollview_container, false);
        // tabClickListener reads this tag as the page number.
        view.setTag(index);
        view.setOnClickListener(tabClickListener);
        val splitList = title.second.split(".");
        when (splitList.size) {
            1 -> {
                val tv_index: TextView = view.findViewById(
                        R.id.tv_index
                )
                tv_index.text = "*";
                val tv_title: TextView = view.findViewById(
                        R.id.tv_title
                )
                tv_title.text = splitList[0];
            }
            2 -> {
                val tv_index: TextView = view.findViewById(
                        R.id.tv_index
                )
                tv_index.text = splitList[0];
                val tv_title: TextView = view.findViewById(
                        R.id.tv_title
                )
                tv_title.text = splitList[1];
            }
            else -> {
                val tv_index: TextView = view.findViewById(
                        R.id.tv_index
                )
                tv_index.text = "";
                val tv_title: TextView = view.findViewById(
                        R.id.tv_title
                )
                tv_title.text = "";
            }
        }
        val tv_chance_number: TextView = view.findViewById(
                R.id.tv_chance_number
        )
        tv_chance_number.text = "";
        scrollview_container.addView(view);
    }

    inner class ProblemPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Each page gets its form's problem list and kindID, plus the shared audit helper, so
         * edits on any page go to the same AuditInfo list.
         */
        override fun getItem(position: Int): Fragment {
            LogUtils.logError("TAG", "getItem");
            return FromOneFragment.newInstance(mProblemModels[position].problemArray, mProblemModels[position].kindID).apply {
                setAuditLayoutDataManager(mAuditLayoutManager);
            }
        }

        /**
         * Page the pager last made primary; it stays unset until the first setPrimaryItem call.
         */
        lateinit var mCurrentFragment: FromOneFragment;
        override fun setPrimaryItem(container: ViewGroup, position: Int, frag: Any) {
            mCurrentFragment = frag as FromOneFragment;
            super.setPrimaryItem(container, position, frag);
        }

        override fun getCount(): Int {
            // One page per form, matching the tabs built in onCreate.
            return mProblemModels.size
        }

    }

}
